package org.cocos2dx;

/** Base type of the events that {@link EventList} groups. */
public abstract class Event {
}
