/*
 * Searches automata for strings. findCounterexample walks several target automata in lockstep with
 * a tested automaton, breadth-first over SearchNode states, and returns a string the targets
 * accept but the tested one does not. intersect builds a product automaton over two inputs. Both
 * number states first and read sorted transition tables by state index. addRangeTransitions splits
 * each overlapping character range into pieces and queues one SearchNode per piece, and SearchNode
 * equality lets the expanded set drop state combinations already seen.
 */
package org.cocos2dx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Contains library functions for automata.
 */
public final class AutomatonUtil {
    /**
     * Helper class for traversing all possible strings in an automaton.
     */
    public static class SearchNode {
        /**
         * List of automaton states that represent the search state.
         */
        public AutomatonState[] targets;
        /**
         * Current state in the search.
         */
        public AutomatonState state;
        /**
         * Previous search node. Used for tracing back to the first string.
         */
        public SearchNode parent;
        /**
         * Current character.
         */
        public char symbol;
        /**
         * Cached hashcode.
         */
        public int hash;
        /**
         * True if the search is restricted to a single target automaton.
         */
        public boolean fixed;
        /**
         * Index of the target automaton the search is restricted to.
         */
        public int fixedIndex;
        /**
         * True if this node processes a surrogate pair.
         */
        public boolean surrogate;

        public SearchNode() {
        }

        /**
         * Every target starts at its initial state, in the collection's iteration order. That
         * order fixes the index each target keeps both here and in findCounterexample's transition
         * table.
         */
        public SearchNode(Collection<Automaton> initialTargets, Automaton initialState) {
            this.targets = new AutomatonState[initialTargets.size()];
            int i = 0;

            for (Automaton a : initialTargets) {
                targets[i] = a.getInitialState();
                i++;
            }

            state = initialState.getInitialState();

            computeHash();
        }

        /**
         * Target hashes are XORed, so their order does not change the hash, though equals still
         * compares them position by position. The tested state is scaled by 100 before mixing, and
         * fixedIndex is added only when fixed or surrogate is set.
         */
        public final void computeHash() {
            hash = 0;

            for (AutomatonState targetState : targets) {
                hash ^= targetState.hashCode();
            }

            hash ^= state.hashCode() * 100;

            if (fixed || surrogate) {
                hash += fixedIndex;
            }
        }

        /**
         * Advances only target targetIndex while the tested state is kept. It is used for the
         * final step on a character the tested state has no transition for. The cloned array
         * leaves the parent's targets unchanged, and fixed and surrogate stay false.
         */
        public SearchNode(SearchNode parent, int targetIndex, AutomatonState newTarget, char symbol) {
            this.parent = parent;
            this.targets = parent.targets.clone();
            this.state = parent.state;
            targets[targetIndex] = newTarget;
            this.symbol = symbol;
            computeHash();
        }

        /**
         * Advances one target and the tested automaton on the same symbol. The restriction to one
         * target is inherited, except after a surrogate node: that step takes the pair's second
         * half, and after it any target may move again.
         */
        public SearchNode(SearchNode parent, int targetIndex, AutomatonState newTarget, AutomatonState newState, char symbol) {
            this.parent = parent;
            this.targets = parent.targets.clone();
            this.targets[targetIndex] = newTarget;
            this.state = newState;
            this.symbol = symbol;
            if (!parent.surrogate) {
                this.fixed = parent.fixed;
                this.fixedIndex = parent.fixedIndex;
            }

            computeHash();
        }

        @Override
        public boolean equals(Object obj) {
            // Equality ignores parent and symbol, so two paths that reach the same state
            // combination count as one node. Targets are compared element-wise and the tested
            // state by identity.
            if (!(obj instanceof SearchNode)) {
                return false;
            }

            SearchNode other = (SearchNode) obj;
            return fixed == other.fixed &&
                    surrogate == other.surrogate &&
                    fixedIndex == other.fixedIndex &&
                    Arrays.equals(targets, other.targets) &&
                    state == other.state;
        }

        @Override
        public int hashCode() {
            return hash;
        }
    }

    /**
     * Find a string that is accepted by all targets, but not by the tested automaton.
     *
     * @param targets     Target automata.
     * @param tested Automaton to be tested.
     * @return First string found or null if no such string is found.
     */
    public static String findCounterexample(Collection<Automaton> targets, Automaton tested, Character from, Character to) {
        // With no targets, no string can be accepted by all of them, so null is returned.
        if (targets.size() == 0) {
            return null;
        }

        // Shortcuts for a single target. A single-word target is answered by testing that word
        // directly, and a target that is the tested automaton itself never accepts what the tested
        // one rejects.
        if (targets.size() == 1) {
            Automaton single = targets.iterator().next();
            if (single.isSingleWord()) {
                if (tested.accepts(single.singleWord)) {
                    return null;
                }

                return single.singleWord;
            }

            if (single == tested) {
                return null;
            }
        }

        // Numbering sets the index that selects each state's row in the sorted transition tables.
        tested.numberStates();

        // Automaton transitions.
        Transition[][][] targetsTable = new Transition[targets.size()][][];
        Iterator<Automaton> targetIt = targets.iterator();
        for (int i = 0; targetIt.hasNext(); i++) {
            Automaton s = targetIt.next();
            targetsTable[i] = Automaton.sortedTransitions(s.getNumberedStates());
        }

        Transition[][] checkedTable = Automaton.sortedTransitions(tested.getNumberedStates());
        TransitionComparator comparator = new TransitionComparator(false);

        // Breadth-first search: toBeChecked is a FIFO queue, and expanded holds every node ever
        // queued.
        SearchNode initial = new SearchNode(targets, tested);
        LinkedList<SearchNode> toBeChecked = new LinkedList<>();
        Set<SearchNode> expanded = new HashSet<>();

        toBeChecked.add(initial);
        expanded.add(initial);

        while (!toBeChecked.isEmpty()) {
            SearchNode current = toBeChecked.removeFirst();
            boolean allAccepted = true;

            for (int i = 0; i < targets.size(); i++) {
                if (!current.targets[i].accepting) {
                    allAccepted = false;
                    break;
                }
            }

            AutomatonState selfState = current.state;

            // A counterexample is reached when every target accepts and the tested state does not.
            // Symbols are collected from leaf to root and then reversed.
            if (!selfState.accepting && allAccepted) {
                // Found a counterexample.
                StringBuilder sb = new StringBuilder();
                while (current.parent != null) {
                    sb.append(current.symbol);
                    current = current.parent;
                }

                StringBuilder reversed = new StringBuilder();

                for (int i = sb.length() - 1; i >= 0; i--) {
                    reversed.append(sb.charAt(i));
                }

                return reversed.toString();
            }

            Transition[] checkedNodeTransitions = checkedTable[selfState.index];

            // A fixed node follows only its fixedIndex target: i jumps to that index, and the loop
            // breaks after one pass.
            for (int i = 0; i < targets.size(); i++) {
                if (current.fixed) {
                    i = current.fixedIndex;
                }

                Transition[] nodeTransitions = targetsTable[i][current.targets[i].index];

                EXPAND_EDGE:
                for (Transition nodeEdge : nodeTransitions) {
                    List<Transition> excluded = new ArrayList<>();

                    // Find all transitions that can be matched.
                    int index = Arrays.binarySearch(checkedNodeTransitions, nodeEdge, comparator);

                    // On a miss, binarySearch returns minus the insertion point minus one.
                    // Stepping back one when the previous tested range still reaches nodeEdge.min
                    // makes index the first range that may overlap. Example: tested ranges a-c and
                    // m-p with edge b-n; if index lands on m-p, a-c still reaches b, so index
                    // steps back to a-c.
                    if (index < 0) {
                        index = -index - 1;
                    }

                    if (index > 0 && checkedNodeTransitions[index - 1].max >= nodeEdge.min) {
                        index--;
                    }

                    // Each tested range is clipped to nodeEdge, and the loop stops at the first
                    // range that no longer overlaps, relying on the sorted order. Example: edge
                    // b-n clips a-c to b-c and m-p to m-n.
                    while (index < checkedNodeTransitions.length) {
                        // Exclude these characters from the final transition.
                        Transition range = checkedNodeTransitions[index++];

                        char first = nodeEdge.min;
                        char last = nodeEdge.max;

                        char firstExclude = range.min;
                        char lastExclude = range.max;

                        if (firstExclude > first) {
                            first = firstExclude;
                        }

                        if (lastExclude < last) {
                            last = lastExclude;
                        }

                        if (first > last) {
                            break;
                        }

                        addRangeTransitions(from, to, toBeChecked, expanded, current, i, nodeEdge, range, first, last);
                        excluded.add(new Transition(first, last, null));
                    }

                    // Sweeps the sorted overlaps from nodeEdge.min to find the first character of
                    // the edge that the tested state has no transition for. Example: edge a-z with
                    // overlaps a-c and f-z stops at d, while overlaps a-m and n-z cover the whole
                    // edge, so the next edge is tried.
                    Transition[] excludeArray = excluded.toArray(new Transition[excluded.size()]);
                    Arrays.sort(excludeArray, comparator);

                    char currentPos = nodeEdge.min;

                    for (Transition exclude : excludeArray) {
                        if (exclude.min > currentPos) {
                            break;
                        }

                        int end = exclude.max;
                        if (end >= nodeEdge.max) {
                            continue EXPAND_EDGE;
                        }

                        currentPos = (char) (end + 1);
                    }

                    // The gap character moves the target on while the tested automaton has no
                    // transition for it. The string is then completed with a shortest accepted
                    // suffix from each target's new state, the restricted target first.
                    SearchNode node = new SearchNode(current, i, nodeEdge.target, currentPos);

                    StringBuilder sb = new StringBuilder();

                    // Create a failing string when processing the next symbol.
                    SearchNode toTrace = node;

                    // Find all symbols required for the match
                    while (toTrace.parent != null) {
                        sb.append(toTrace.symbol);

                        toTrace = toTrace.parent;
                    }

                    StringBuilder reversed = new StringBuilder();

                    for (int j = sb.length() - 1; j >= 0; j--) {
                        reversed.append(sb.charAt(j));
                    }

                    if (current.fixed) {
                        reversed.append(ShortestExample.find(node.targets[current.fixedIndex], true));
                    }

                    for (int j = 0; j < targets.size(); j++) {
                        if (current.fixed && j == current.fixedIndex) {
                            continue;
                        }
                        reversed.append(ShortestExample.find(node.targets[j], true));
                    }

                    return reversed.toString();
                }

                if (current.fixed) {
                    break;
                }
            }
        }

        return null;
    }

    /**
     * Builds a product automaton whose states are pairs of a1 and a2 states, explored
     * breadth-first from the pair of start states. Each a1 transition moves only the first
     * component and each a2 transition only the second, keeping its range. A pair accepts only
     * when both of its components accept.
     */
    public static Automaton intersect(Automaton a1, Automaton a2) {
        a1.numberStates();
        a2.numberStates();

        Transition[][] table1 = Automaton.sortedTransitions(a1.getNumberedStates());
        Transition[][] table2 = Automaton.sortedTransitions(a2.getNumberedStates());
        Transition[] edges;

        Automaton result = new Automaton();
        LinkedList<StatePair> toBeChecked = new LinkedList<>();
        // created maps a pair to the instance first stored for it, so a pair reached again reuses
        // that instance's combined state.
        HashMap<StatePair, StatePair> created = new HashMap<>();

        result.start = new AutomatonState();
        StatePair initialPair = new StatePair(result.start, a1.start, a2.start);
        toBeChecked.add(initialPair);
        created.put(initialPair, initialPair);

        while (toBeChecked.size() > 0) {
            StatePair top = toBeChecked.removeFirst();

            top.combined.accepting = top.first.accepting && top.second.accepting;

            edges = table1[top.first.index];
            for (int i = 0; i < edges.length; i++) {
                StatePair next = new StatePair(edges[i].target, top.second);
                StatePair old = created.get(next);
                if (old == null) {
                    next.combined = new AutomatonState();
                    toBeChecked.add(next);
                    created.put(next, next);
                } else {
                    next = old;
                }

                top.combined.transitions.add(new Transition(edges[i].min, edges[i].max, next.combined));
            }

            edges = table2[top.second.index];
            for (int i = 0; i < edges.length; i++) {
                StatePair next = new StatePair(top.first, edges[i].target);
                StatePair old = created.get(next);
                if (old == null) {
                    next.combined = new AutomatonState();
                    toBeChecked.add(next);
                    created.put(next, next);
                } else {
                    next = old;
                }

                top.combined.transitions.add(new Transition(edges[i].min, edges[i].max, next.combined));
            }
        }

        // The result's states were built here and never numbered, so the flag is cleared before
        // ranges are joined and dead transitions removed.
        result.numbered = false;
        result.joinRanges();
        result.removeDeadTransitions();

        return result;
    }

    /**
     * Splits [first, last] so that the from character, the to character and the high-surrogate
     * block each fall in their own piece. Pieces below a split point recurse first, and the final
     * call handles the rest. A piece that needs no split becomes one SearchNode labelled with its
     * lowest character. Example: with from 'm', to null and range a-z, the nodes are 'a' (for
     * a-l), 'm', and 'n' (for n-z).
     */
    public static void addRangeTransitions(Character from, Character to, LinkedList<SearchNode> toBeChecked, Set<SearchNode> expanded, SearchNode current, int targetIndex, Transition nodeEdge, Transition range, char first, char last) {
        if (from != null && first <= from && from <= last && first != last) {
            if (first < from) {
                addRangeTransitions(from, to, toBeChecked, expanded, current, targetIndex, nodeEdge, range, first, (char) (from - 1));
            }

            addRangeTransitions(from, to, toBeChecked, expanded, current, targetIndex, nodeEdge, range, from, from);

            if (from >= last) {
                return;
            }

            first = (char) (from + 1);
        } else if (to != null && first <= to && to <= last && first != last) {
            if (first < to) {
                addRangeTransitions(from, to, toBeChecked, expanded, current, targetIndex, nodeEdge, range, first, (char) (to - 1));
            }

            addRangeTransitions(from, to, toBeChecked, expanded, current, targetIndex, nodeEdge, range, to, to);

            if (to >= last) {
                return;
            }

            first = (char) (to + 1);
        } else if (first < Character.MIN_SURROGATE && last >= Character.MIN_SURROGATE) {
            addRangeTransitions(from, to, toBeChecked, expanded, current, targetIndex, nodeEdge, range, first, (char) (Character.MIN_SURROGATE - 1));

            first = Character.MIN_SURROGATE;
        } else if (first <= Character.MAX_HIGH_SURROGATE && last > Character.MAX_HIGH_SURROGATE) {
            addRangeTransitions(from, to, toBeChecked, expanded, current, targetIndex, nodeEdge, range, first, (char) Character.MAX_HIGH_SURROGATE);

            first = (char) (Character.MAX_HIGH_SURROGATE + 1);
        } else {
            // Single character. Add a transition.
            SearchNode node = new SearchNode(current, targetIndex, nodeEdge.target, range.target, first);

            // Reaching from restricts the search to this target, and reaching to lifts the
            // restriction. A high surrogate also restricts it, so the low half that follows is
            // taken on the same target.
            if (from != null && first == from) {
                node.fixed = true;
                node.fixedIndex = targetIndex;
            } else if (to != null && first == to) {
                node.fixed = false;
            }

            if (first >= Character.MIN_HIGH_SURROGATE && first <= Character.MAX_HIGH_SURROGATE) {
                node.fixed = true;
                node.fixedIndex = targetIndex;
                node.surrogate = true;
            }

            // Because the search is breadth-first, a combination keeps the first, shallowest path
            // that reached it.
            if (!expanded.contains(node)) {
                toBeChecked.add(node);
                expanded.add(node);
            }

            return;
        }

        addRangeTransitions(from, to, toBeChecked, expanded, current, targetIndex, nodeEdge, range, first, last);
    }
}
