package org.cocos2dx;

/** A mutable map with a default value (Kotlin's MutableMapWithDefault). */
public interface MutableMapWithDefault<K, V> extends MapWithDefault<K, V> {
}
