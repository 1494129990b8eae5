package org.cocos2dx;

public abstract class ExceptionMapper {
    @NonNull2
    public abstract Callback2<Throwable, Throwable> mapException(@NonNull2 Class<? extends Throwable> cls);
}
