package org.cocos2dx;

import java.util.Iterator;

/**
 * Iterator over the strings of a language.
 */
public interface Cursor2 extends Iterator<String> {
}
