package org.cocos2dx;

/** The context of a coroutine: a set of elements, each found by its key. */
public interface CoroutineContextHolder {

    /** Returns the element of this context with the given key, or null. */
    <E extends ContextElement> E get(ElementKey<E> key);

    /** This context with the elements of {@code context} added; an element of {@code context} replaces one of the same key. */
    default CoroutineContextHolder plus(CoroutineContextHolder context) {
        return context == EmptyContext.INSTANCE ? this : new Job.CombinedContext(this, context);
    }

    /** A context element, which is itself a context holding only itself. */
    interface ContextElement extends CoroutineContextHolder {
        ElementKey<?> getKey();
    }

    /** The key of a context element. */
    interface ElementKey<E extends ContextElement> {
    }
}
