package org.cocos2dx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TaskList extends State {
    public final List<State> elements;

    public TaskList(final List<State> elements) {
        this.elements = elements;
    }

    public static State of(final State... array) {
        if (array.length == 0) {
            throw new IllegalArgumentException(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
        // null check for each element
        for (final State state : array) {
            state.getClass();
        }
        return new TaskList(Collections.unmodifiableList(new ArrayList<State>(Arrays.asList(array))));
    }

    @Override
    public State next() {
        final List<State> list = new ArrayList<State>();
        for (final State state : this.elements) {
            list.add(state.next());
        }
        return new TaskList(Collections.unmodifiableList(list));
    }

    public List<State> getElements() {
        return this.elements;
    }
}
