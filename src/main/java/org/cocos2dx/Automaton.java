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
 * States are numbered by {@link #numberStates()}; the numbers are the rows of {@link #getNumberedStates()}.
 */
public class Automaton {
    public AutomatonState start = new AutomatonState();
    /** True while the state numbering is up to date. */
    public boolean numbered;
    /** The only word of the language, when it has been kept as a single word. */
    public String singleWord;
    public AutomatonState[] states = new AutomatonState[0];

    public AutomatonState getInitialState() {
        numberStates();
        return start;
    }

    public boolean isSingleWord() {
        return singleWord != null;
    }

    /**
     * Numbers the states reachable from the start state, in breadth-first order.
     */
    public void numberStates() {
        if (numbered) {
            return;
        }
        List<AutomatonState> found = new ArrayList<>();
        Set<AutomatonState> seen = new HashSet<>();
        LinkedList<AutomatonState> queue = new LinkedList<>();
        queue.add(start);
        seen.add(start);
        while (!queue.isEmpty()) {
            AutomatonState s = queue.removeFirst();
            s.index = found.size();
            found.add(s);
            for (Transition t : s.getTransitions(false)) {
                if (seen.add(t.target)) {
                    queue.add(t.target);
                }
            }
        }
        states = found.toArray(new AutomatonState[0]);
        numbered = true;
    }

    public AutomatonState[] getNumberedStates() {
        numberStates();
        return states;
    }

    /**
     * Returns each state's transitions, sorted by range, in the rows of the states' numbers.
     */
    public static Transition[][] sortedTransitions(AutomatonState[] states) {
        Transition[][] table = new Transition[states.length][];
        for (AutomatonState s : states) {
            table[s.index] = s.getTransitions(false).toArray(new Transition[0]);
        }
        return table;
    }

    /**
     * Joins adjacent or overlapping ranges of each state that lead to the same state.
     */
    public void joinRanges() {
        numberStates();
        for (AutomatonState s : states) {
            List<Transition> merged = new ArrayList<>();
            for (Transition t : s.getTransitions(true)) {
                Transition last = merged.isEmpty() ? null : merged.get(merged.size() - 1);
                if (last != null && last.target == t.target && t.min <= last.max + 1) {
                    last.max = (char) Math.max(last.max, t.max);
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
    public void removeDeadTransitions() {
        numberStates();
        Map<AutomatonState, Boolean> live = new IdentityHashMap<>();
        boolean changed = true;
        while (changed) {
            changed = false;
            for (AutomatonState s : states) {
                if (live.containsKey(s)) {
                    continue;
                }
                boolean isLive = s.accepting;
                for (Transition t : s.transitions) {
                    isLive |= live.containsKey(t.target);
                }
                if (isLive) {
                    live.put(s, true);
                    changed = true;
                }
            }
        }
        for (AutomatonState s : states) {
            List<Transition> kept = new ArrayList<>();
            for (Transition t : s.transitions) {
                if (live.containsKey(t.target)) {
                    kept.add(t);
                }
            }
            s.transitions = kept;
        }
        numbered = false;
        numberStates();
    }

    public boolean isEmpty() {
        if (singleWord != null) {
            return false;
        }
        for (AutomatonState s : getNumberedStates()) {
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
        Set<AutomatonState> current = new HashSet<>(Arrays.asList(getInitialState()));
        for (int i = 0; i < text.length() && !current.isEmpty(); i++) {
            char c = text.charAt(i);
            Set<AutomatonState> next = new HashSet<>();
            for (AutomatonState s : current) {
                for (Transition t : s.transitions) {
                    if (t.min <= c && c <= t.max) {
                        next.add(t.target);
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
}
