/*
 * Checks that putStringSet accepts a null set without throwing. Also checks that hashing two
 * different non-Latin paths with the same first argument gives different results.
 */
package org.cocos2dx;

import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreKeysTest {

    @Test
    public void storesANullStringSet() {
        // There is no assert here: the test passes as long as the call does not throw.
        KeyValueStore.putStringSet("tags", null);
    }

    @Test
    public void hashesNonLatinDocumentPathsApart() {
        assertNotEquals(HashKt.hash("db", "\u6587\u6863"), HashKt.hash("db", "\u8d44\u6599"));
    }
}
