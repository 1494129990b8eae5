package org.cocos2dx;

import java.util.Comparator;
import org.jetbrains.annotations.NotNull;

public final class ReversedComparator<T> implements Comparator<T> {
	@NotNull
	   public final Comparator<T> comparator;

	   public ReversedComparator(@NotNull Comparator<T> comparator) {
	      super();
	      NullChecks.checkNotNull(comparator, StringDecoder.decode(new byte[]{},new byte[]{}));
	      this.comparator = comparator;
	   }

	   @NotNull
	   public final Comparator<T> getComparator() {
	      return this.comparator;
	   }

	   @Override
	   public int compare(T first, T second) {
	      return this.comparator.compare(second, first);
	   }

	   @Override
	   @NotNull
	   public final Comparator<T> reversed() {
	      return this.comparator;
	   }
}
