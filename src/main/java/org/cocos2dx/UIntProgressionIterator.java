/*
 * Walks an unsigned int progression from first towards last by step, comparing the ends as
 * unsigned values and handing out each element boxed as a UInt.
 */
package org.cocos2dx;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.SinceKotlin;

@SinceKotlin(
   version = "1.3"
)
public final class UIntProgressionIterator implements Iterator, KMappedMarker {
   public final int finalElement;
   public boolean hasNextElement;
   public final int step;
   public int next;

   public UIntProgressionIterator(int first, int last, int step, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this(first, last, step);
   }

   public UIntProgressionIterator(int first, int last, int step) {
      this.finalElement = last;
      // The progression is empty when stepping up with first above last, or stepping down with
      // first below last, in unsigned order; for example, first 0xFFFFFFFF with last 1 and step 1
      // is empty even though signed -1 is less than 1.
      int compare = Integer.compareUnsigned(first, last);
      boolean hasElements = true;
      if (step > 0) {
         if (compare > 0) {
            hasElements = false;
         }
      } else if (compare < 0) {
         hasElements = false;
      }

      this.hasNextElement = hasElements;
      this.step = UInt.constructorImpl(step);
      // An empty progression parks next at last, so the first nextInt call sees finalElement and
      // throws.
      this.next = hasNextElement ? first : last;
   }

   public int nextInt() {
      int value = this.next;
      // Equality with finalElement, rather than an ordering test, ends the walk: that value is
      // returned once and hasNextElement turns false.
      if (value == this.finalElement) {
         if (!this.hasNextElement) {
            throw new NoSuchElementException();
         }

         this.hasNextElement = false;
      } else {
         // Int addition wraps around, which matches unsigned modulo-2^32 arithmetic, and a
         // negative step moves downward.
         this.next = UInt.constructorImpl((value + this.step));
      }

      return value;
   }

   @Override
   public boolean hasNext() {
      return this.hasNextElement;
   }

   @Override
   public Object next() {
      return UInt.boxImpl(this.nextInt());
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException(StringDecoder.decode(
              new byte[]{},
              new byte[]{}));
   }
}
