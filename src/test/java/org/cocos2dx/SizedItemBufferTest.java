/*
 * Checks SizedItemBuffer with a capacity of 3, where sizeOf counts an item's elements. Each filled
 * slot replaces one base element with that item's elements.
 */
package org.cocos2dx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SizedItemBufferTest {

    @Test
    public void filledSlotsSpreadTheirItemsAmongBaseElements() {
        // Base size 3, and each item's size is the length of its array.
        SizedItemBuffer<int[]> buffer = new SizedItemBuffer<int[]>(3) {
            @Override
            public int sizeOf(int[] item) {
                return item.length;
            }
        };
        buffer.add(new int[] {7, 8});
        // One filled slot of size 2 replaces one base element: 3 − 1 + 2 = 4.
        assertEquals(4, buffer.totalSize());
        // Slot 0 holds {7, 8}, which replaces base element 1. Base elements 2 and 3 follow
        // unchanged.
        assertArrayEquals(new int[] {7, 8, 2, 3}, buffer.joinInto(new int[] {1, 2, 3}, new int[4]));
    }
}
