package org.cocos2dx;

public @interface ExperimentalApiNote {
    String value();
}
