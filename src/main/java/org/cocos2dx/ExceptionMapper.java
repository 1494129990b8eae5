package org.cocos2dx;

import kotlin.jvm.functions.Function1;

public abstract class ExceptionMapper {
    @NonNull2
    public abstract Function1<Throwable, Throwable> mapException(@NonNull2 Class<? extends Throwable> cls);
}
