package org.cocos2dx;

public interface MutableProperty<T, V> extends Property1<T, V>, ReflectiveHandle<V> {

    interface Setter<T, V> extends ReflectiveHandle.Getter<V>, Function3<T, V, Unit> {
    }

    @NonNull2
    Setter<T, V> getSetter();

    void set(T t, V v);
}
