/*
 * Turns java.time.Duration values into millisecond delays for the coroutine timeout, delay,
 * debounce and select helpers. Every function here converts through toDelayMillis, which clamps
 * the result between 0 and Long.MAX_VALUE.
 */
package org.cocos2dx;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimeoutsKt {
   /**
    * Non-positive durations give 0, and anything above zero up to 1 ms gives 1, so a tiny positive
    * timeout never collapses to zero; for example, 500 µs gives 1 and 2.5 ms gives 2, because
    * toMillis truncates.
    */
   public static final long toDelayMillis(Duration duration) {
      if (duration.compareTo(Duration.ZERO) <= 0) {
         return 0L;
      } else {
         // Long.MAX_VALUE ends in 807, so at 9223372036854775 seconds plus 807 ms or more the
         // millisecond count would reach or pass it; such durations saturate to Long.MAX_VALUE
         // instead of overflowing inside toMillis.
         return duration.compareTo(ChronoUnit.MILLIS.getDuration()) <= 0
                 ? 1L
                 : (duration.getSeconds() >= Long.MAX_VALUE / 1000L
                    && (duration.getSeconds() != Long.MAX_VALUE / 1000L || duration.getNano() >= 807000000)
                 ? Long.MAX_VALUE
                 : duration.toMillis());
      }
   }

   @NotNull
   @InlineOnly2
   public static final <T> Flow<T> timeoutFlow(@NotNull Flow<? extends T> flow, @NotNull Duration duration) {
      return FlowOperators.timeout(flow, toDelayMillis(duration));
   }

   @Nullable
   public static final Object delayFor(@NotNull Duration duration, @NotNull Continuation<? super Unit> continuation) {
      Object result = DelayKt.delay(toDelayMillis(duration), continuation);
      // If delay suspended, its suspension marker is passed up to the caller; otherwise completion
      // is reported as Unit.
      return result == CoroutineBuilders.getCoroutineSuspended() ? result : Unit.INSTANCE;
   }

   public static final <R> void launchWithTimeout(@NotNull SelectBuilder<? super R> select, @NotNull Duration timeout, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block) {
      // Registers the select clause that runs block after the converted delay.
      OnTimeoutKt.onTimeout(select, toDelayMillis(timeout), block);
   }

   @NotNull
   @InlineOnly2
   public static final <T> Flow<T> debounceFlow(@NotNull Flow<? extends T> flow, @NotNull Duration duration) {
      return FlowOperators.debounce(flow, toDelayMillis(duration));
   }

   @Nullable
   public static final <T> Object withTimeout(
           @NotNull Duration timeout, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation
   ) {
      // Forwards to the millisecond overload; withTimeoutOrNull below takes the same route.
      return TimeoutCoroutines.withTimeout(toDelayMillis(timeout), block, continuation);
   }

   @Nullable
   public static final <T> Object withTimeoutOrNull(
           @NotNull Duration timeout, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation
   ) {
      return TimeoutCoroutines.withTimeoutOrNull(toDelayMillis(timeout), block, continuation);
   }
}
