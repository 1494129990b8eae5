package org.cocos2dx;

import org.jetbrains.annotations.NotNull;

@InternalApi
public interface Buffered<T> extends Flow<T> {
	@NotNull
	  public abstract Flow<T> buffer(@NotNull CoroutineContextHolder context, int capacity, @NotNull BufferPolicy policy);

	  public static final class DefaultImpls {
	    // Fills in the default value for every argument whose bit is set in mask.
	    public static Flow bufferWithDefaults(Buffered buffered, CoroutineContextHolder context, int capacity, BufferPolicy policy, int mask, Object marker) {
	      if (marker != null) {
	         throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{},new byte[]{}));
	      } else {
	         if ((mask & 1) != 0) {
	            context = EmptyContext.INSTANCE;
	         }

	         if ((mask & 2) != 0) {
	            capacity = -3;
	         }

	         if ((mask & 4) != 0) {
	            policy = BufferPolicy.DEFAULT;
	         }

	         return buffered.buffer(context, capacity, policy);
	      }
	   }
	}
}
