/*
 * Abstract hook: given a throwable class, subclasses return a function that converts one throwable
 * into another.
 */
package org.cocos2dx;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public abstract class ExceptionMapper {
    @NotNull
    public abstract Function1<Throwable, Throwable> mapException(@NotNull Class<? extends Throwable> cls);
}
