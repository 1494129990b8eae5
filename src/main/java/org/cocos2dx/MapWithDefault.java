package org.cocos2dx;

import java.util.Map;

/** A map that gives a computed value for a key it does not hold (Kotlin's MapWithDefault). */
public interface MapWithDefault<K, V> extends Map<K, V> {

    Map<K, V> getBackingMap();

    V getValue(K key);
}
