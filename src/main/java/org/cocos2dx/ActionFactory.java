package org.cocos2dx;

import android.app.slice.Slice;
import android.service.credentials.Action;

/**
 * A factory of {@link Action}.
 */
public final class ActionFactory {
    /**
     * Converts a slice into an action object.
     *
     * @param slice slice representing the action.
     * @return an action object wrapping the slice.
     */
    public static Action fromSlice(Slice slice) {
        return new Action(slice);
    }
}
