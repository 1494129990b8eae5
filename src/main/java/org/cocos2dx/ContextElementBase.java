package org.cocos2dx;

/** Base of a context element: holds its key and finds itself under it. */
public abstract class ContextElementBase implements CoroutineContextHolder.ContextElement {
    private final CoroutineContextHolder.ElementKey<?> key;

    public ContextElementBase(CoroutineContextHolder.ElementKey<?> key) {
        this.key = key;
    }

    @Override
    public CoroutineContextHolder.ElementKey<?> getKey() {
        return this.key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends CoroutineContextHolder.ContextElement> E get(CoroutineContextHolder.ElementKey<E> key) {
        return this.key == key ? (E) this : null;
    }
}
