package org.cocos2dx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A state of a {@link Grammar}: its outgoing character ranges and whether it accepts.
 */
public class AutomatonState {
    public boolean accepting;
    public List<CharPair> transitions = new ArrayList<>();
    /** Position in the grammar's state table. */
    public int index;
    /** Sort key of the state when transitions are ordered by target. */
    public int order;
    /** Name of the state in printed transitions. */
    public int label;

    public boolean isAccept() {
        return accepting;
    }

    /**
     * Returns the transitions sorted by range, or first by target state when {@code byTarget} is set.
     */
    public List<CharPair> getTransitions(boolean byTarget) {
        List<CharPair> sorted = new ArrayList<>(transitions);
        Collections.sort(sorted, new SortItemComparator(byTarget));
        return sorted;
    }
}
