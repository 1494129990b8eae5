/*
 * An annotation with one required element, a NullnessWhen value named when.
 */
package org.cocos2dx;

public @interface NullableWhen {
    NullnessWhen when();
}
