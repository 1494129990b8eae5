package org.cocos2dx;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KMutableProperty;

public interface MutableProperty<T, V> extends Property1<T, V>, KMutableProperty<V> {

    interface Setter<T, V> extends KMutableProperty.Setter<V>, Function2<T, V, Unit> {
    }

    @NonNull2
    Setter<T, V> getSetter();

    void set(T t, V v);
}
