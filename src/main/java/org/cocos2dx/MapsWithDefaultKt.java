/*
 * Provides map-defaulting helpers callable from Java: one wraps a map in DefaultMap with a default
 * function, and one looks up a key with an implicit default. Both wrapping helpers unwrap an
 * existing default map first, so defaults never stack.
 */
package org.cocos2dx;

import kotlin.jvm.JvmName;
import kotlin.jvm.functions.Function1;

import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nMapWithDefault.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MapsKt__MapWithDefaultKt\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n*L\n1#1,104:1\n341#2,6:105\n*S KotlinDebug\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MapsKt__MapWithDefaultKt\n*L\n24#1:105,6\n*E\n")
public class MapsWithDefaultKt {
    @InlineOnly
    @JvmName(name = "getOrImplicitDefaultNullable")
    public static final <K, V> V getOrImplicitDefault(@NotNull Map<K, ? extends V> map, K key) {
        NullChecks.checkNotNullParameter(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (map instanceof MapWithDefault) {
            return (V) ((MapWithDefault) map).getValue(key);
        }
        V v = map.get(key);
        if (v == null && !map.containsKey(key)) {
            throw new NoSuchElementException(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @NotNull
    public static final <K, V> Map<K, V> withDefault(@NotNull Map<K, ? extends V> map, @NotNull Function1<? super K, ? extends V> defaultValue) {
        NullChecks.checkNotNullParameter(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(defaultValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Wrapping the backing map again replaces the old default function instead of nesting one
        // DefaultMap inside another.
        return map instanceof MapWithDefault ? withDefault(((MapWithDefault) map).getBackingMap(), defaultValue) : new DefaultMap<>((Map<K, V>) map, defaultValue);
    }

    @JvmName(name = "withDefaultMutable")
    @NotNull
    public static final <K, V> Map<K, V> withDefaultMutable(@NotNull Map<K, V> map, @NotNull Function1<? super K, ? extends V> defaultValue) {
        NullChecks.checkNotNullParameter(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(defaultValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unwraps in the same way as withDefault, using the mutable wrapper's backing map.
        return map instanceof MutableMapWithDefault ? withDefaultMutable(((MutableMapWithDefault) map).getBackingMap(), defaultValue) : new DefaultMap<>(map, defaultValue);
    }
}
