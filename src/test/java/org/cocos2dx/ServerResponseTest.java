/*
 * Checks that ServerResponse.parse throws JsonException both for malformed text and for a
 * well-formed but empty object. Also checks that toStringArray turns a JSON array into strings
 * element by element.
 */
package org.cocos2dx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerResponseTest {

    @Test
    public void rejectsBadOrIncompleteResponses() {
        assertThrows(JsonException.class, () -> ServerResponse.parse("{not json"));
        assertThrows(JsonException.class, () -> ServerResponse.parse("{}"));
    }

    @Test
    public void readsStringArrays() throws Exception {
        assertArrayEquals(new String[] {"a", null, "2"},
                ServerResponse.toStringArray(new JsonArray(new JSONArray("[\"a\",null,2]"))));
    }
}
