package org.cocos2dx;

public @interface ExportName {
    String name();
}
