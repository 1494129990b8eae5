/*
 * Groups several ChannelCredentials into one. of requires at least one element and no nulls, then
 * copies them into an unmodifiable list. next builds a new group from each element's own next(),
 * in the same order.
 */
package org.cocos2dx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ChoiceCredentials extends ChannelCredentials {
    public final List<ChannelCredentials> elements;

    public ChoiceCredentials(final List<ChannelCredentials> elements) {
        // The constructor stores the list as given, without the emptiness check, null check or
        // copy that of performs.
        this.elements = elements;
    }

    public static ChannelCredentials of(final ChannelCredentials... array) {
        if (array.length == 0) {
            throw new IllegalArgumentException(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
        // null check for each element
        for (final ChannelCredentials credentials : array) {
            // Calling getClass() on a null element throws NullPointerException, which rejects
            // nulls before any list is built.
            credentials.getClass();
        }
        // The ArrayList copy detaches the list from the caller's array, so later writes to the
        // array do not show up in elements.
        return new ChoiceCredentials(Collections.unmodifiableList(new ArrayList<ChannelCredentials>(Arrays.asList(array))));
    }

    @Override
    public ChannelCredentials next() {
        final List<ChannelCredentials> list = new ArrayList<ChannelCredentials>();
        for (final ChannelCredentials credentials : this.elements) {
            list.add(credentials.next());
        }
        return new ChoiceCredentials(Collections.unmodifiableList(list));
    }

    public List<ChannelCredentials> getElements() {
        return this.elements;
    }
}
