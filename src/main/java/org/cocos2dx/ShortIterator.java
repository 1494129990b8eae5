/*
 * Adapts a primitive short iterator to the raw Iterator interface. Subclasses supply nextShort and
 * hasNext, and next boxes each value into a Short. Removal always throws.
 */
package org.cocos2dx;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import org.jetbrains.annotations.NotNull;

public abstract class ShortIterator implements Iterator, KMappedMarker {

   public abstract short nextShort();

   @NotNull
   public final Short nextShortObject() {
      return this.nextShort();
   }

   @Override
   public Object next() {
      return nextShortObject();
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException(StringDecoder.decode(
              new byte[]{},
              new byte[]{}));
   }
}
