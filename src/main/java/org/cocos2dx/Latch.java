package org.cocos2dx;

public final class Latch implements ContinuationParent<UnitValue> {

   @Nullable2
   public ResultWrapper<UnitValue> result;

   // Blocks until resumeWith has stored a result, then rethrows it if it holds a failure.
   public final void await() throws InterruptedException {
      synchronized (this) {
         ResultWrapper<UnitValue> result;
         while (true) {
            result = this.result;
            if (result != null) {
               break;
            }
            Preconditions2.checkNotNull(this,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            wait();
         }
         FailureWrapper.throwIfFailure(result.value());
         return;
      }
   }

   @Nullable2
   public final ResultWrapper<UnitValue> getResult() {
      return this.result;
   }

   public final void setResult(@Nullable2 ResultWrapper<UnitValue> result) {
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
         Preconditions2.checkNotNull(this,
                 StringDecoder2.decode(new byte[]{},
                 new byte[]{}));
         notifyAll();
         UnitValue unitValue = UnitValue.INSTANCE;
      }
   }
}
