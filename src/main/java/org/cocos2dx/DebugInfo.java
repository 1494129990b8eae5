package org.cocos2dx;

public @interface DebugInfo {
    String c();

    String f();

    int[] i();

    int[] l();

    String m();

    String[] n();

    String[] s();
}
