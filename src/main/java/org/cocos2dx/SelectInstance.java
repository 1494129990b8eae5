package org.cocos2dx;

@InternalApi
public interface SelectInstance<R> {
    @NonNull2
    CoroutineContextHolder getContext();

    void resumeWith(@Nullable2 Object result);

    void attachHandle(@NonNull2 Handle handle);

    boolean tryResume(@NonNull2 Object clause, @Nullable2 Object result);
}
