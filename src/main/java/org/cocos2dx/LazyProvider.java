package org.cocos2dx;

/** Wraps a {@link Supplier} so that its value is made once, on the first call, and then kept. */
public final class LazyProvider<T> implements Supplier<T> {
    public final Supplier<T> delegate;
    public volatile boolean made;
    public T value;

    public LazyProvider(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> Supplier<T> of(Supplier<T> delegate) {
        return new LazyProvider<T>(delegate);
    }

    @Override
    public T get() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    value = delegate.get();
                    made = true;
                }
            }
        }
        return value;
    }
}
