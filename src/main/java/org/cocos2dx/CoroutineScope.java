/*
 * Interface for objects that expose a CoroutineContextHolder through a single getter.
 */
package org.cocos2dx;

import org.jetbrains.annotations.NotNull;

public interface CoroutineScope {
    @NotNull
    CoroutineContextHolder getCoroutineContext();
}
