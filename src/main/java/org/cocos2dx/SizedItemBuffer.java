package org.cocos2dx;

import kotlin.ranges.IntRange;
import org.jetbrains.annotations.NotNull;

/*
  Holds one optional item per slot and joins them with a base array:
  filled slots contribute their items, empty slots take one element from the base array.
*/
public abstract class SizedItemBuffer<T> {

  @NotNull
  public final T[] items;
  public final int capacity;
  public         int size;

  /**
   * @param capacity the number of slots
   */
  public SizedItemBuffer(int capacity) {
    this.capacity = capacity;
    this.items = (T[]) (new Object[capacity]);
  }

  public final void add(@NotNull T item) {
    NullChecks.checkNotNull(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
    items[size++] = item;
  }


  public abstract int sizeOf(@NotNull T item);

  // Total length: each filled slot counts its item's size, each empty slot counts one.
  public final int totalSize() {
    int total = 0;
    for (int index : new IntRange(0, capacity - 1)) {
      T item = items[index];
      total += item != null ? sizeOf(item) : 1;
    }
    return total;
  }

  /*
    Copies into the second array: base-array elements for empty slots,
    and the whole item for each filled slot.
  */
  @NotNull
  public final T joinInto(@NotNull T values, @NotNull T result) {
    NullChecks.checkNotNull(values, StringDecoder.decode(new byte[]{}, new byte[]{}));
    NullChecks.checkNotNull(result, StringDecoder.decode(new byte[]{}, new byte[]{}));

    int endExclusive = 0;
    int posInOut = 0;
    for (int itemIndex : new IntRange(0, capacity - 1)) {
      T item = items[itemIndex];
      if (item != null) {
        if (endExclusive < itemIndex) {
          int numItemsToCopy = itemIndex - endExclusive;
          System.arraycopy(values, endExclusive, result, posInOut, numItemsToCopy);
          posInOut += numItemsToCopy;
        }
        int numToCopy = sizeOf(item);
        System.arraycopy(item, 0, result, posInOut, numToCopy);
        posInOut += numToCopy;
        endExclusive = itemIndex + 1;
      }
    }

    // copy the rest of the base array after the last filled slot
    if (endExclusive < capacity) {
      System.arraycopy(values, endExclusive, result, posInOut, capacity - endExclusive);
    }
    return result;
  }

  public final int getSize() {
    return size;
  }
  public final void setSize(int size) {
    this.size = size;
  }

}
