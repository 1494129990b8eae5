package org.cocos2dx;

public interface CoroutineScope {
    @NonNull2
    CoroutineContextHolder getCoroutineContext();
}
