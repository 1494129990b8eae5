package org.cocos2dx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A finite automaton over character ranges, reached from its start state.
 * States are numbered by {@link #prepare()}; the numbers are the rows of {@link #getTable()}.
 */
public class Grammar {
    public AutomatonState start = new AutomatonState();
    /** True while the state numbering is up to date. */
    public boolean ready;
    /** The only word of the language, when it has been kept as a single word. */
    public String singleWord;
    public AutomatonState[] states = new AutomatonState[0];

    public AutomatonState getStart() {
        prepare();
        return start;
    }

    public AutomatonState getInitialState() {
        return getStart();
    }

    public boolean isSingleWord() {
        return singleWord != null;
    }

    /**
     * Numbers the states reachable from the start state, in breadth-first order.
     */
    public void prepare() {
        if (ready) {
            return;
        }
        List<AutomatonState> found = new ArrayList<>();
        Set<AutomatonState> seen = new HashSet<>();
        LinkedList<AutomatonState> queue = new LinkedList<>();
        queue.add(start);
        seen.add(start);
        while (!queue.isEmpty()) {
            AutomatonState s = queue.removeFirst();
            s.index = s.order = s.label = found.size();
            found.add(s);
            for (CharPair t : s.getTransitions(false)) {
                if (seen.add(t.tag)) {
                    queue.add(t.tag);
                }
            }
        }
        states = found.toArray(new AutomatonState[0]);
        ready = true;
    }

    public AutomatonState[] getTable() {
        prepare();
        return states;
    }

    /**
     * Returns each state's transitions, sorted by range, in the rows of the states' numbers.
     */
    public static CharPair[][] toTable(AutomatonState[] states) {
        CharPair[][] table = new CharPair[states.length][];
        for (AutomatonState s : states) {
            table[s.index] = s.getTransitions(false).toArray(new CharPair[0]);
        }
        return table;
    }

    /**
     * Joins adjacent or overlapping ranges of each state that lead to the same state.
     */
    public void finalizeStates() {
        prepare();
        for (AutomatonState s : states) {
            List<CharPair> merged = new ArrayList<>();
            for (CharPair t : s.getTransitions(true)) {
                CharPair last = merged.isEmpty() ? null : merged.get(merged.size() - 1);
                if (last != null && last.tag == t.tag && t.first <= last.second + 1) {
                    last.second = (char) Math.max(last.second, t.second);
                } else {
                    merged.add(t.clone());
                }
            }
            s.transitions = merged;
        }
    }

    /**
     * Drops the transitions into states from which no accepting state can be reached, and renumbers.
     */
    public void cleanup() {
        prepare();
        Map<AutomatonState, Boolean> live = new IdentityHashMap<>();
        boolean changed = true;
        while (changed) {
            changed = false;
            for (AutomatonState s : states) {
                if (live.containsKey(s)) {
                    continue;
                }
                boolean isLive = s.accepting;
                for (CharPair t : s.transitions) {
                    isLive |= live.containsKey(t.tag);
                }
                if (isLive) {
                    live.put(s, true);
                    changed = true;
                }
            }
        }
        for (AutomatonState s : states) {
            List<CharPair> kept = new ArrayList<>();
            for (CharPair t : s.transitions) {
                if (live.containsKey(t.tag)) {
                    kept.add(t);
                }
            }
            s.transitions = kept;
        }
        ready = false;
        prepare();
    }

    public boolean isEmpty() {
        if (singleWord != null) {
            return false;
        }
        for (AutomatonState s : getTable()) {
            if (s.accepting) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the automaton on the text, following every matching transition.
     */
    public boolean accepts(String text) {
        if (singleWord != null) {
            return singleWord.equals(text);
        }
        Set<AutomatonState> current = new HashSet<>(Arrays.asList(getStart()));
        for (int i = 0; i < text.length() && !current.isEmpty(); i++) {
            char c = text.charAt(i);
            Set<AutomatonState> next = new HashSet<>();
            for (AutomatonState s : current) {
                for (CharPair t : s.transitions) {
                    if (t.first <= c && c <= t.second) {
                        next.add(t.tag);
                    }
                }
            }
            current = next;
        }
        for (AutomatonState s : current) {
            if (s.accepting) {
                return true;
            }
        }
        return false;
    }

    public int initialState() {
        return getStart().index;
    }

    /**
     * Returns the number of the state reached from the given one on the character, or -1.
     */
    public int nextState(int state, char c) {
        for (CharPair t : getTable()[state].transitions) {
            if (t.first <= c && c <= t.second) {
                return t.tag.index;
            }
        }
        return -1;
    }

    public boolean isAccepting(int state) {
        return getTable()[state].accepting;
    }
}
