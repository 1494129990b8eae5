/*
 * Empty final class without members; only the type itself can be used.
 */
package org.cocos2dx;

public final class ServiceDefinition {
}
