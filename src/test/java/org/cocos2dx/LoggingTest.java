/*
 * Covers four logging and tracking pieces. PriorityLogger reports only messages above a minimum
 * level to the static Analytics.sink, and LevelLogger passes errors to a listener while it is
 * enabled. TrackingEvent is checked for validity, copying and content equality, and FrameData and
 * EventList for their edge cases.
 */
package org.cocos2dx;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {
    @Test
    public void priorityLoggerReportsOnlyAboveItsLevel() {
        final List<String> reported = new ArrayList<String>();
        Analytics.sink = (name, value) -> reported.add(value);
        try {
            PriorityLogger.setMinPriority(5);
            PriorityLogger logger = new PriorityLogger();
            // Log.WARN is 5, equal to the minimum, and is not reported; Log.ERROR is 6 and is, so
            // the level must be exceeded, not just reached.
            logger.log(android.util.Log.WARN, "t", "low", null);
            logger.log(android.util.Log.ERROR, "t", "high", null);
            assertEquals(1, reported.size());
            assertTrue(reported.get(0).endsWith("high"));
        } finally {
            // The sink is static, so it is reset even when an assertion fails.
            Analytics.sink = null;
        }
    }

    @Test
    public void levelLoggerPassesErrorsToListenerWhenEnabled() {
        final List<String> errors = new ArrayList<String>();
        LevelLogger logger = LevelLogger.getInstance();
        logger.setListener((tag, msg) -> errors.add(msg));
        logger.error("t", "one");
        // setEnabled returns the logger, so calls chain; while it is disabled, two does not reach
        // the listener.
        logger.setEnabled(false).error("t", "two");
        // The logger is a shared instance, so it is re-enabled and its listener cleared for any
        // later use.
        logger.setEnabled(true).setListener(null);
        assertEquals(List.of("one"), errors);
    }

    @Test
    public void trackingEventNeedsValueAndCopiesParams() throws Exception {
        JSONObject params = new JSONObject().put("k", 1);
        TrackingEvent event = new TrackingEvent().setName("n").setParams(params);
        // A name and params are not enough; the event becomes valid once a value is set.
        assertFalse(event.isValid());
        assertTrue(event.setValue(2.5).isValid());
        // toJson returns a new object, not the params passed in, yet with the same content.
        assertNotSame(params, event.toJson());
        assertEquals(1, event.toJson().getInt("k"));
        // Equality does not depend on the order the setters were called in.
        assertEquals(event, new TrackingEvent().setName("n").setValue(2.5).setParams(params));
        JSONObject listed = new JSONObject().put("list", new JSONArray().put(1).put(new JSONObject().put("a", 2)));
        // Params are compared by content, including nested arrays and objects: a JSON round trip
        // stays equal, while dropping the nested object does not.
        assertEquals(new TrackingEvent().setParams(listed), new TrackingEvent().setParams(new JSONObject(listed.toString())));
        assertNotEquals(new TrackingEvent().setParams(listed), new TrackingEvent().setParams(new JSONObject().put("list", new JSONArray().put(1))));
    }

    @Test
    public void frameDataReadsEmptyValuesAndWritesWithoutFailing() {
        // An empty Bundle reads as code 0 and an empty title instead of null.
        FrameData empty = FrameData.read(new Bundle());
        assertEquals(0, empty.getCode());
        assertEquals("", empty.getTitle());
        // NaN passed for ratio and x comes back as 0.
        FrameData data = new FrameData(1, Float.NaN, 2, "t", Float.NaN, 3f, 4, "g", 5);
        assertEquals(0f, data.getRatio(), 0f);
        assertEquals(0f, data.getX(), 0f);
        // serialize and read round-trip the fields, checked here on the timeout value 5.
        assertEquals(5, FrameData.read(data.serialize()).getTimeout());
    }

    @Test(expected = IllegalArgumentException.class)
    public void eventListRejectsEmpty() {
        // An EventList with no events is refused with IllegalArgumentException.
        EventList.of();
    }
}
