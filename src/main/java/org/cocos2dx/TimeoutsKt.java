package org.cocos2dx;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimeoutsKt {
   public static final long toDelayMillis(Duration duration) {
      if (duration.compareTo(Duration.ZERO) <= 0) {
         return 0L;
      } else {
         return duration.compareTo(ChronoUnit.MILLIS.getDuration()) <= 0
                 ? 1L
                 : (duration.getSeconds() >= Long.MAX_VALUE / 1000L
                    && (duration.getSeconds() != Long.MAX_VALUE / 1000L || duration.getNano() >= 807000000)
                 ? Long.MAX_VALUE
                 : duration.toMillis());
      }
   }

   @NonNull2
   @InlineOnly2
   public static final <T> Flow<T> timeoutFlow(@NonNull2 Flow<? extends T> flow, @NonNull2 Duration duration) {
      return FlowOperators.timeout(flow, toDelayMillis(duration));
   }

   @Nullable2
   public static final Object delayFor(@NonNull2 Duration duration, @NonNull2 Continuation<? super Unit> continuation) {
      Object result = DelayKt.delay(toDelayMillis(duration), continuation);
      return result == CoroutineBuilders.getCoroutineSuspended() ? result : Unit.INSTANCE;
   }

   public static final <R> void launchWithTimeout(@NonNull2 SelectBuilder<? super R> select, @NonNull2 Duration timeout, @NonNull2 Function1<? super Continuation<? super R>, ? extends Object> block) {
      OnTimeoutKt.onTimeout(select, toDelayMillis(timeout), block);
   }

   @NonNull2
   @InlineOnly2
   public static final <T> Flow<T> debounceFlow(@NonNull2 Flow<? extends T> flow, @NonNull2 Duration duration) {
      return FlowOperators.debounce(flow, toDelayMillis(duration));
   }

   @Nullable2
   public static final <T> Object withTimeout(
           @NonNull2 Duration timeout, @NonNull2 Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NonNull2 Continuation<? super T> continuation
   ) {
      return TimeoutCoroutines.withTimeout(toDelayMillis(timeout), block, continuation);
   }

   @Nullable2
   public static final <T> Object withTimeoutOrNull(
           @NonNull2 Duration timeout, @NonNull2 Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NonNull2 Continuation<? super T> continuation
   ) {
      return TimeoutCoroutines.withTimeoutOrNull(toDelayMillis(timeout), block, continuation);
   }
}
