package org.cocos2dx;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nMapWithDefault.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MutableMapWithDefaultImpl\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n*L\n1#1,104:1\n341#2,6:105\n*S KotlinDebug\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MutableMapWithDefaultImpl\n*L\n101#1:105,6\n*E\n")
public final class DefaultMap<K, V> implements MutableMapWithDefault<K, V> {
    @NotNull
    public final Map<K, V> backingMap;
    @NotNull
    public final Function1<K, V> defaultValueProvider;

    public DefaultMap(@NotNull Map<K, V> backingMap, @NotNull Function1<? super K, ? extends V> defaultValueProvider) {
        NullChecks.checkNotNull(backingMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(defaultValueProvider, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.backingMap = backingMap;
        this.defaultValueProvider = (Function1<K, V>) defaultValueProvider;
    }

    @NotNull
    public Set<Map.Entry<K, V>> getEntries() {
        return getBackingMap().entrySet();
    }

    @NotNull
    public Set<K> getKeyView() {
        return getBackingMap().keySet();
    }

    public int getSize() {
        return getBackingMap().size();
    }

    @NotNull
    public Collection<V> getValueView() {
        return getBackingMap().values();
    }

    @Override
    public void clear() {
        getBackingMap().clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return getBackingMap().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return getBackingMap().containsValue(value);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return getEntries();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return getBackingMap().equals(other);
    }

    @Nullable
    @Override
    public V get(Object key) {
        return getBackingMap().get(key);
    }

    @Override
    public int hashCode() {
        return getBackingMap().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return getBackingMap().isEmpty();
    }

    @Override
    public final Set<K> keySet() {
        return getKeyView();
    }

    @Nullable
    @Override
    public V put(K key, V value) {
        return getBackingMap().put(key, value);
    }

    @Override
    public void putAll(@NotNull Map<? extends K, ? extends V> from) {
        NullChecks.checkNotNull(from, StringDecoder.decode(new byte[]{}, new byte[]{}));
        getBackingMap().putAll(from);
    }

    @Nullable
    @Override
    public V remove(Object key) {
        return getBackingMap().remove(key);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @NotNull
    @Override
    public String toString() {
        return getBackingMap().toString();
    }

    @Override
    public final Collection<V> values() {
        return getValueView();
    }

    @NotNull
    @Override
    public Map<K, V> getBackingMap() {
        return backingMap;
    }

    @Override
    public V getValue(K key) {
        Map<K, V> map = getBackingMap();
        V v = map.get(key);
        if (v != null)
            return v;
        if (!map.containsKey(key))
            return defaultValueProvider.invoke(key);
        return v;
    }
}
