/*
 * Declares a Job that can be told its parent was cancelled. DefaultImpls holds static bridges for
 * the Job default methods. Each bridge passes the ChildJob receiver and its arguments unchanged to
 * the matching Job.DefaultImpls method, so implementers get the same default behaviour as plain
 * jobs.
 */
package org.cocos2dx;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@InternalApi
public interface ChildJob extends Job {
    /**
     * Receives the parent whose cancellation is being passed down; what the child does with it is
     * left to implementers.
     */
    @InternalApi
    void parentCancelled(@NotNull ParentJob parentJob);

    final class DefaultImpls {
        @Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
        public static void init(ChildJob job) {
            Job.DefaultImpls.init(job);
        }

        /**
         * Folds operation over the context elements, starting from initial, by calling Job's
         * default fold.
         */
        public static <R> R fold(@NotNull ChildJob job, R initial, @NotNull Function2<? super R, ? super CoroutineContextHolder.ContextElement, ? extends R> operation) {
            return Job.DefaultImpls.fold(job, initial, operation);
        }

        @Nullable
        public static <E extends CoroutineContextHolder.ContextElement> E get(@NotNull ChildJob job, @NotNull CoroutineContextHolder.ElementKey<E> key) {
            return Job.DefaultImpls.get(job, key);
        }

        @NotNull
        public static CoroutineContextHolder minusKey(@NotNull ChildJob job, @NotNull CoroutineContextHolder.ElementKey<?> key) {
            return Job.DefaultImpls.minusKey(job, key);
        }

        @NotNull
        public static CoroutineContextHolder plus(@NotNull ChildJob job, @NotNull CoroutineContextHolder coroutineContextHolder) {
            return Job.DefaultImpls.plus(job, coroutineContextHolder);
        }

        /**
         * Carries the error-level deprecation: as its message says, the job on the right of '+'
         * replaces the one on the left.
         */
        @Deprecated(level = DeprecationLevel.ERROR, message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.")
        @NotNull
        public static Job plusJob(@NotNull ChildJob job, @NotNull Job other) {
            return Job.DefaultImpls.plusJob(job, other);
        }
    }
}
