package org.cocos2dx;

public @interface JvmMethodName {
    String name();
}
