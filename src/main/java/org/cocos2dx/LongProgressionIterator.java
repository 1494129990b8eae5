/*
 * Yields the long values of an inclusive arithmetic progression, moving from first toward last by
 * a signed step. The constructor decides whether the range is empty, and nextLong advances current
 * until it equals end and then clears hasMore.
 */
package org.cocos2dx;

import kotlin.collections.LongIterator;

import java.util.NoSuchElementException;

public final class LongProgressionIterator extends LongIterator {
   public final long end;
   public boolean hasMore;
   public final long step;
   public long current;

   public LongProgressionIterator(long first, long last, long step) {
      this.step = step;
      this.end = last;
      boolean hasElements = true;
      // The direction check treats first 5, last 1, step 1 as empty because 5 > 1, while step -1
      // walks down 5, 4, 3, 2, 1.
      if (step > 0L ? first > last : first < last) {
         hasElements = false;
      }

      this.hasMore = hasElements;
      // On an empty range, current is parked at last, so a later nextLong call hits the end branch
      // and throws.
      this.current = this.hasMore ? first : last;
   }

   public final long getStep() {
      return this.step;
   }

   @Override
   public boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public long nextLong() {
      long value = this.current;
      // With first 1, last 7 and step 3 the calls return 1, 4 and 7, and returning 7 clears
      // hasMore.
      if (value == this.end) {
         if (!this.hasMore) {
            throw new NoSuchElementException();
         }

         this.hasMore = false;
      } else {
         this.current += this.step;
      }

      return value;
   }
}
