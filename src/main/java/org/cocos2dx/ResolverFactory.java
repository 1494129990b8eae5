/*
 * Supplies the scheme name that a resolver provider answers to.
 */
package org.cocos2dx;

public interface ResolverFactory {
    String defaultScheme();
}
