package org.cocos2dx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Property1<T, V> extends KProperty<V>, Callback<T, V> {
    @Nullable
    @SinceVersion(version = "1.1")
    Object getDelegate(T receiver);

    @NonNull
    Property1.Getter<T, V> getGetter();

    interface Getter<T, V> extends KProperty.Getter<V>, Callback<T, V> {
    }

    V get(T receiver);
}
