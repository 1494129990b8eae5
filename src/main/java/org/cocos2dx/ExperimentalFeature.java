package org.cocos2dx;

public @interface ExperimentalFeature {
    String value();
}
