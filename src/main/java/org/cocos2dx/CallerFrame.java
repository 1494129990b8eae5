package org.cocos2dx;

@SinceVersion(version = "1.3")
public interface CallerFrame {
    @Nullable2
    CallerFrame getCallerFrame();

    @Nullable2
    StackTraceElement getStackTraceElement();
}
