package org.cocos2dx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;

/** A job: a piece of work that can be cancelled, and a context element. */
public interface Job extends CoroutineContextHolder.ContextElement {
    CoroutineContextHolder.ElementKey<Job> Key = new CoroutineContextHolder.ElementKey<Job>() {
    };

    boolean isActive();

    void cancel(CancellationException cause);

    /** Cancels this job because its child failed with {@code cause}; true when the job took the failure. */
    boolean childCancelled(Throwable cause);

    /** Registers {@code handler} to hear of this job's cancellation, at once if it is cancelled already. */
    Handle invokeOnCancellation(CancelHandler handler);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The old no-argument cancel. */
        public static void init(Job job) {
            job.cancel(null);
        }

        public static <R> R fold(Job job, R initial, Function2<? super R, ? super CoroutineContextHolder.ContextElement, ? extends R> operation) {
            return operation.invoke(initial, job);
        }

        @SuppressWarnings("unchecked")
        public static <E extends CoroutineContextHolder.ContextElement> E get(Job job, CoroutineContextHolder.ElementKey<E> key) {
            return job.getKey() == key ? (E) job : null;
        }

        public static CoroutineContextHolder minusKey(Job job, CoroutineContextHolder.ElementKey<?> key) {
            return job.getKey() == key ? EmptyContext.INSTANCE : job;
        }

        /** This job together with the elements of {@code context}; an element of {@code context} replaces one of the same key. */
        public static CoroutineContextHolder plus(Job job, CoroutineContextHolder context) {
            return context == EmptyContext.INSTANCE ? job : new CombinedContext(job, context);
        }

        /** A job added to a job replaces it. */
        public static Job plusJob(Job job, Job other) {
            return other;
        }
    }

    /** Two contexts seen as one: the right one is looked in first. */
    final class CombinedContext implements CoroutineContextHolder {
        private final List<CoroutineContextHolder> parts = new ArrayList<>();

        CombinedContext(CoroutineContextHolder left, CoroutineContextHolder right) {
            parts.add(right);
            parts.add(left);
        }

        @Override
        public <E extends ContextElement> E get(ElementKey<E> key) {
            for (CoroutineContextHolder part : parts) {
                E element = part.get(key);
                if (element != null) {
                    return element;
                }
            }
            return null;
        }
    }
}
