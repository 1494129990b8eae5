/*
 * Groups several Event objects into one Event that holds a fixed, read-only list of them.
 */
package org.cocos2dx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class EventList extends Event {
    public final List<Event> elements;

    public EventList(final Event... array) {
        // null check for each element
        for (final Event event : array) {
            // getClass() is called only so that a null element throws NullPointerException before
            // the list is built.
            event.getClass();
        }
        // The array is copied into a new ArrayList, so later writes to the caller's array do not
        // show up in elements.
        this.elements = Collections.unmodifiableList(new ArrayList<Event>(Arrays.asList(array)));
    }

    public static Event of(final Event... array) {
        // An empty argument list is rejected with IllegalArgumentException rather than producing
        // an empty group.
        if (array.length != 0) {
            return new EventList(array);
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public List<Event> getElements() {
        return this.elements;
    }
}
