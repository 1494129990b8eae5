package org.cocos2dx;

import java.util.Comparator;

public final class ReversedComparator<T> implements Comparator<T> {
	@NonNull2
	   public final Comparator<T> comparator;

	   public ReversedComparator(@NonNull2 Comparator<T> comparator) {
	      super();
	      NullChecks.checkNotNull(comparator, StringDecoder.decode(new byte[]{},new byte[]{}));
	      this.comparator = comparator;
	   }

	   @NonNull2
	   public final Comparator<T> getComparator() {
	      return this.comparator;
	   }

	   @Override
	   public int compare(T first, T second) {
	      return this.comparator.compare(second, first);
	   }

	   @Override
	   @NonNull2
	   public final Comparator<T> reversed() {
	      return this.comparator;
	   }
}
