package org.cocos2dx;

/**
 * A source of strings that can be walked one by one.
 */
public interface Sampleable extends Iterable<String> {
    @Override
    Cursor2 iterator();
}
