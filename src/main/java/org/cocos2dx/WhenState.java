package org.cocos2dx;

/** When a qualifier applies: always, or never (the value is null). */
public enum WhenState implements HandlerResult {
    ALWAYS, NEVER
}
