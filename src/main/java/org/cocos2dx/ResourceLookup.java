/*
 * Declares lookups of a string by numeric id and of keys by name.
 */
package org.cocos2dx;

public interface ResourceLookup {
    String getString(int id);

    boolean contains(String key);

    int indexOf(String key);
}
