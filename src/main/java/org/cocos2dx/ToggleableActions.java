/*
 * Static helpers that forward activate, deactivate and setActive unchanged to the given
 * Toggleable, which must not be null.
 */
package org.cocos2dx;

@Stable
public final class ToggleableActions {

    public static void activate(Toggleable target) {
        target.activate();
    }

    public static void deactivate(Toggleable target) {
        target.deactivate();
    }

    public static void setActive(Toggleable target, boolean enabled) {
        target.setActive(enabled);
    }
}
