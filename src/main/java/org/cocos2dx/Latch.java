/*
 * Lets one thread block until a continuation is resumed. resumeWith stores the wrapped result
 * under the object's monitor and wakes every waiter. await waits on that same monitor until the
 * result field is set, then rethrows any stored failure. The continuation runs in an empty
 * coroutine context.
 */
package org.cocos2dx;

import kotlin.ResultKt;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Latch implements Continuation<Unit> {

   @Nullable
   public ResultWrapper<Unit> result;

   // Blocks until resumeWith has stored a result, then rethrows it if it holds a failure.
   public final void await() throws InterruptedException {
      synchronized (this) {
         ResultWrapper<Unit> result;
         // The loop rechecks the field after each wakeup, so it copes with spurious wakeups and
         // with a result that was stored before await began.
         while (true) {
            result = this.result;
            if (result != null) {
               break;
            }
            NullChecks.checkNotNull(this,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            wait();
         }
         ResultKt.throwOnFailure(result.value());
         return;
      }
   }

   @Nullable
   public final ResultWrapper<Unit> getResult() {
      return this.result;
   }

   public final void setResult(@Nullable ResultWrapper<Unit> result) {
      this.result = result;
   }

   @Override
   @NotNull
   public CoroutineContextHolder getContext() {
      return EmptyContext.INSTANCE;
   }

   @Override
   public void resumeWith(@NotNull Object result) {
      synchronized (this) {
         this.result = ResultWrapper.wrap(result);
         NullChecks.checkNotNull(this,
                 StringDecoder2.decode(new byte[]{},
                 new byte[]{}));
         notifyAll();
      }
   }
}
