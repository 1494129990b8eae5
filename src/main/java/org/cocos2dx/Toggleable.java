package org.cocos2dx;

/** Something that can be switched on and off, as {@link ToggleableActions} does. */
public interface Toggleable {
    void activate();

    void deactivate();

    void setActive(boolean active);
}
