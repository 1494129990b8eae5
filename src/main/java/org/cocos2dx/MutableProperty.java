package org.cocos2dx;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KMutableProperty;
import org.jetbrains.annotations.NotNull;

public interface MutableProperty<T, V> extends Property1<T, V>, KMutableProperty<V> {

    interface Setter<T, V> extends KMutableProperty.Setter<V>, Function2<T, V, Unit> {
    }

    @NotNull
    Setter<T, V> getSetter();

    void set(T t, V v);
}
