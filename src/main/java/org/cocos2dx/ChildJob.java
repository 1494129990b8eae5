package org.cocos2dx;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.functions.Function2;

@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@InternalApi
public interface ChildJob extends Job {
    @InternalApi
    void parentCancelled(@NonNull2 ParentJob parentJob);

    final class DefaultImpls {
        @Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
        public static void init(ChildJob job) {
            Job.DefaultImpls.init(job);
        }

        public static <R> R fold(@NonNull2 ChildJob job, R initial, @NonNull2 Function2<? super R, ? super CoroutineContextHolder.ContextElement, ? extends R> operation) {
            return Job.DefaultImpls.fold(job, initial, operation);
        }

        @Nullable2
        public static <E extends CoroutineContextHolder.ContextElement> E get(@NonNull2 ChildJob job, @NonNull2 CoroutineContextHolder.ElementKey<E> key) {
            return Job.DefaultImpls.get(job, key);
        }

        @NonNull2
        public static CoroutineContextHolder minusKey(@NonNull2 ChildJob job, @NonNull2 CoroutineContextHolder.ElementKey<?> key) {
            return Job.DefaultImpls.minusKey(job, key);
        }

        @NonNull2
        public static CoroutineContextHolder plus(@NonNull2 ChildJob job, @NonNull2 CoroutineContextHolder coroutineContextHolder) {
            return Job.DefaultImpls.plus(job, coroutineContextHolder);
        }

        @Deprecated(level = DeprecationLevel.ERROR, message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.")
        @NonNull2
        public static Job plusJob(@NonNull2 ChildJob job, @NonNull2 Job other) {
            return Job.DefaultImpls.plusJob(job, other);
        }
    }
}
