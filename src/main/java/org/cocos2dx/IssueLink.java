package org.cocos2dx;

public @interface IssueLink {
    String value();
}
