package org.cocos2dx;

public @interface SinceAnnotation {
    String version();
}
