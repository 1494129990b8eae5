/*
 * Checks that RandomUtils results stay within their inputs, repeating the range checks 200 times
 * to sample many random draws.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomUtilsTest {

    @Test
    public void randomStringTakesItsCharactersFromTheSource() {
        // All 40 characters must come from the source string.
        String s = RandomUtils.randomStringFrom("xyz", 40);
        assertEquals(40, s.length());
        assertTrue(s.matches("[xyz]+"));
        assertEquals(1, RandomUtils.randomStringFrom("q", 0).length());
        // A source with no characters yields null.
        assertNull(RandomUtils.randomStringFrom("", 5));
    }

    @Test
    public void rangesAndElementsStayWithinTheirBounds() {
        List<String> source = Arrays.asList("a", "b", "c", "d");
        for (int i = 0; i < 200; i++) {
            int n = RandomUtils.randomInt(3, 6);
            assertTrue(n >= 3 && n < 6);
            // With these two flags the test accepts only values from 11 up to but not including
            // 12, which rules out 10, 12 and 13.
            long l = RandomUtils.randomLongRangeFull(10, 13, false, true);
            assertTrue(l >= 11 && l < 12);
            // Passing 2 restricts picks to the first two elements, "a" and "b".
            assertTrue(Arrays.asList("a", "b").contains(RandomUtils.randomElementWithin(source, 2)));
        }
        // Requesting 3 elements from a list of 4 returns exactly 3.
        assertEquals(3, RandomUtils.randomElements(source, 3).size());
    }
}
