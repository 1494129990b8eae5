package org.cocos2dx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A state of an {@link Automaton}: its outgoing character ranges and whether it accepts.
 */
public class AutomatonState {
    public boolean accepting;
    public List<Transition> transitions = new ArrayList<>();
    /** Number of the state: its row in the automaton's state table, its sort key when transitions
     *  are ordered by target, and its name in printed transitions. */
    public int index;

    public boolean isAccept() {
        return accepting;
    }

    /**
     * Returns the transitions sorted by range, or first by target state when {@code byTarget} is set.
     */
    public List<Transition> getTransitions(boolean byTarget) {
        List<Transition> sorted = new ArrayList<>(transitions);
        Collections.sort(sorted, new TransitionComparator(byTarget));
        return sorted;
    }
}
