/*
 * A single shared context holder whose get returns null for every key, so it holds no elements.
 */
package org.cocos2dx;

/** The context with no elements. */
public final class EmptyContext implements CoroutineContextHolder {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public <E extends ContextElement> E get(ElementKey<E> key) {
        return null;
    }
}
