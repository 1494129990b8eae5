package org.cocos2dx;

import kotlin.ResultKt;
import kotlin.Unit;

public final class Latch implements Continuation<Unit> {

   @Nullable2
   public ResultWrapper<Unit> result;

   // Blocks until resumeWith has stored a result, then rethrows it if it holds a failure.
   public final void await() throws InterruptedException {
      synchronized (this) {
         ResultWrapper<Unit> result;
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

   @Nullable2
   public final ResultWrapper<Unit> getResult() {
      return this.result;
   }

   public final void setResult(@Nullable2 ResultWrapper<Unit> result) {
      this.result = result;
   }

   @Override
   @NonNull2
   public CoroutineContextHolder getContext() {
      return EmptyContext.INSTANCE;
   }

   @Override
   public void resumeWith(@NonNull2 Object result) {
      synchronized (this) {
         this.result = ResultWrapper.wrap(result);
         NullChecks.checkNotNull(this,
                 StringDecoder2.decode(new byte[]{},
                 new byte[]{}));
         notifyAll();
      }
   }
}
