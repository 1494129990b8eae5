/*
 * An enum with one constant, cl, which NonNullWhen and NullableWhen use as their element type.
 */
package org.cocos2dx;

public enum NullnessWhen {
    cl
}
