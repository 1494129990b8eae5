/*
 * Queue shared between threads, built on a chain of QueueCore segments. The current segment sits
 * in the volatile _cur field and is replaced by compare-and-set through updater. offer, poll and
 * close each retry against whatever segment is current, moving to cur.next() when that segment
 * cannot serve the call. size, isEmpty, isClosed and map read the current segment once, without
 * retrying.
 */
package org.cocos2dx;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
    @StateMarker
    @MaybeNull
    private volatile Object _cur;
    @NeverNull
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, StringDecoder.decode(new byte[] {},new byte[] {}
));

    public LockFreeQueue(boolean singleConsumer) {
        // Starts with one QueueCore built with the singleConsumer flag.
        _cur = new QueueCore(8, singleConsumer);
    }

    public final void close() {
        while (true) {
            Object cur = updater.get(this);
            if (((QueueCore)cur).close()) {
                return;
            }
            // A failed compare-and-set means another thread already advanced the segment; the loop
            // rereads it and tries again.
            updater.compareAndSet(this, cur, ((QueueCore)cur).next());
        }
    }

    public final boolean isClosed() {
        return ((QueueCore)_cur).isClosed();
    }

    @NeverNull
    public final <R> List<R> map(@NeverNull Function1<? super E, ? extends R> fn) {
        return ((QueueCore)_cur).map(fn);
    }

    public final void consumeLoop(AtomicReferenceFieldUpdater updater, Function1<Object, Unit> fn, Object n) {
        while (true) fn.invoke(updater.get(n));
    }

    public final int size() {
        return ((QueueCore)_cur).getSize();
    }

    public final boolean isEmpty() {
        return ((QueueCore)_cur).isEmpty();
    }

    public final boolean offer(@NeverNull E element) {
        while (true) {
            QueueCore cur = (QueueCore) updater.get(this);
            int result = cur.addLast(element);
            if (result == 0) {
                return true;
            }
            // 1: the current segment is full, move on to the next one; 2: the queue is closed
            if (result == 1) {
                // Failing here is fine: another thread has already moved past the full segment.
                updater.compareAndSet(this, cur, cur.next());
            } else if (result == 2) {
                return false;
            }
        }
    }

    @MaybeNull
    public final E poll() {
        while (true) {
            Object next;
            QueueCore cur = (QueueCore) updater.get(this);
            next = cur.removeFirstOrNull();

            // RETRY means this segment cannot supply an element, so the else branch advances to
            // cur.next() and loops; any other value, including null, is returned unchanged.
            if (next != QueueCore.RETRY) {
                @SuppressWarnings("unchecked") E temp = (E) next;
                return temp;
            } else updater.compareAndSet(this, cur, cur.next());
        }
    }
}
