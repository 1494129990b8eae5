/*
 * Tests WebViewDataHelper. ensureFile creates the missing parent directories but not the file
 * itself. randomInRange returns values within both bounds inclusive and gives the same value for
 * the same seed.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import kotlin.random.RandomKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewDataHelperTest {

    @Test
    public void ensureFileMakesTheParentDirectoriesOnly() throws Exception {
        File root = Files.createTempDirectory("webview").toFile();
        // The path is built by string concatenation, so "a" and "b" are nested directories under
        // root.
        File file = WebViewDataHelper.instance.ensureFile(root + "/a/b/lock");

        assertTrue(new File(root, "a/b").isDirectory());
        // Only the directories are created; the returned File does not exist yet.
        assertFalse(file.exists());
    }

    @Test
    public void randomInRangeCoversBothEndsAndNothingElse() {
        boolean low = false;
        boolean high = false;
        // A fixed seed makes the 200 draws the same on every run, so the check that both ends
        // appear is stable.
        kotlin.random.Random random = RandomKt.Random(7);
        for (int i = 0; i < 200; i++) {
            int value = WebViewDataHelper.instance.randomInRange(random, 3, 5);
            assertTrue(value >= 3 && value <= 5);
            low |= value == 3;
            high |= value == 5;
        }
        assertTrue(low && high);
        // Two generators with the same seed give the same value, which shows the result depends
        // only on the Random passed in.
        assertEquals(WebViewDataHelper.instance.randomInRange(RandomKt.Random(1), 0, 100),
                WebViewDataHelper.instance.randomInRange(RandomKt.Random(1), 0, 100));
    }
}
