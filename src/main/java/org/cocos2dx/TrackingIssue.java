package org.cocos2dx;

public @interface TrackingIssue {
    String value();
}
