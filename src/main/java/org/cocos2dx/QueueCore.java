package org.cocos2dx;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * One segment of {@link LockFreeQueue}: a ring of fixed capacity. When it is full it freezes and
 * {@link #next()} hands on a segment twice as large holding the same elements.
 */
public final class QueueCore {
    /** Returned by {@link #removeFirstOrNull()} when the segment is frozen: retry on {@link #next()}. */
    public static final Object RETRY = new Object();

    private final boolean singleConsumer;
    private final Object[] items;
    private int head;
    private int size;
    private boolean frozen;
    private boolean closed;
    private QueueCore next;

    public QueueCore(int capacity, boolean singleConsumer) {
        this.items = new Object[capacity];
        this.singleConsumer = singleConsumer;
    }

    /** 0: added; 1: the segment is full or frozen, go on to {@link #next()}; 2: the queue is closed. */
    public synchronized int addLast(Object element) {
        if (closed) {
            return 2;
        }
        if (frozen || size == items.length) {
            frozen = true;
            return 1;
        }
        items[(head + size) % items.length] = element;
        size++;
        return 0;
    }

    public synchronized Object removeFirstOrNull() {
        if (frozen) {
            return RETRY;
        }
        if (size == 0) {
            return null;
        }
        Object first = items[head];
        items[head] = null;
        head = (head + 1) % items.length;
        size--;
        return first;
    }

    /** Freezes this segment and returns the one that carries on after it. */
    public synchronized QueueCore next() {
        if (next == null) {
            frozen = true;
            next = new QueueCore(items.length * 2, singleConsumer);
            for (int i = 0; i < size; i++) {
                next.items[i] = items[(head + i) % items.length];
            }
            next.size = size;
            next.closed = closed;
        }
        return next;
    }

    /** Closes the queue; false when the segment is frozen and the close must go to {@link #next()}. */
    public synchronized boolean close() {
        if (frozen) {
            return false;
        }
        closed = true;
        return true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public synchronized int getSize() {
        return size;
    }

    public synchronized boolean isEmpty() {
        return size == 0;
    }

    @SuppressWarnings("unchecked")
    public synchronized <E, R> List<R> map(Function1<? super E, ? extends R> fn) {
        List<R> result = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            result.add(fn.invoke((E) items[(head + i) % items.length]));
        }
        return result;
    }
}
