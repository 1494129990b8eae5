/*
 * Parses one JSON text holding a string, an array of mixed scalars and an empty object, and checks
 * the Java values JsonParser.parse returns for each.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonParserTest {

    @Test
    public void parsesNestedObjectsArraysAndScalars() throws Exception {
        Map<?, ?> parsed = (Map<?, ?>) JsonParser.parse("{\"name\":\"a\",\"list\":[1,true,null],\"inner\":{}}");

        assertEquals("a", parsed.get("name"));
        // Numbers come back as Double, so 1 compares equal to 1.0, and JSON null becomes a Java
        // null element.
        assertEquals(Arrays.asList(1.0, true, null), parsed.get("list"));
        assertEquals(0, ((Map<?, ?>) parsed.get("inner")).size());
    }
}
