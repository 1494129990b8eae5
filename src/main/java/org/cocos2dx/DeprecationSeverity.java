/*
 * Severity levels, in declaration order: WARNING, then ERROR, then INTERNAL.
 */
package org.cocos2dx;

public enum DeprecationSeverity {
    WARNING, ERROR, INTERNAL
}
