package org.cocos2dx;

public @interface KnownIssue {
    String value();
}
