/*
 * Interface a select exposes to its clauses: its context, resuming with a result, attaching a
 * handle, and tryResume, which returns a boolean for a clause and its result.
 */
package org.cocos2dx;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InternalApi
public interface SelectInstance<R> {
    @NotNull
    CoroutineContextHolder getContext();

    void resumeWith(@Nullable Object result);

    void attachHandle(@NotNull Handle handle);

    boolean tryResume(@NotNull Object clause, @Nullable Object result);
}
