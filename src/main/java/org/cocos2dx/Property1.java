/*
 * Describes a property read from a receiver object; it is both a Kotlin property and a
 * one-argument function, and get and its getter take that receiver.
 */
package org.cocos2dx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.SinceKotlin;

public interface Property1<T, V> extends KProperty<V>, Function1<T, V> {
    @Nullable
    @SinceKotlin(version = "1.1")
    Object getDelegate(T receiver);

    @NonNull
    Property1.Getter<T, V> getGetter();

    interface Getter<T, V> extends KProperty.Getter<V>, Function1<T, V> {
    }

    V get(T receiver);
}
