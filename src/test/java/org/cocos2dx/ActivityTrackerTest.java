/*
 * Drives two activities through their lifecycle with Robolectric and checks that the tracker
 * follows them. It checks the listener's events, the foreground and top activity, and that
 * finishing removes activities from its list.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    public static class First extends Activity {}
    public static class Second extends Activity {}

    @Test
    public void followsActivitiesAndFinishesAllButGivenOnes() {
        ActivityTracker tracker = new ActivityTracker();
        // Hooks the tracker into the application's lifecycle callbacks, so the listener below
        // hears every activity.
        tracker.register(RuntimeEnvironment.getApplication());
        final List<String> events = new ArrayList<>();
        tracker.addListener(new ActivityTracker.ActivityListener() {
            public void onCreated(Activity a) { events.add("created " + a.getClass().getSimpleName()); }
            public void onDestroyed(Activity a) { events.add("destroyed " + a.getClass().getSimpleName()); }
            public void onResumed(Activity a) { events.add("resumed " + a.getClass().getSimpleName()); }
            public void onStopped(Activity a) { events.add("stopped " + a.getClass().getSimpleName()); }
        });

        // setup() runs create, start and resume, so First is then the foreground activity.
        ActivityController<First> first = Robolectric.buildActivity(First.class).setup();
        assertSame(first.get(), tracker.getForegroundActivity());
        // Once First has paused and stopped, no activity is in the foreground, even though First
        // is still tracked.
        first.pause().stop();
        assertFalse(tracker.hasForegroundActivity());
        Second second = Robolectric.buildActivity(Second.class).setup().get();
        assertSame(second, tracker.getTopActivity());
        assertEquals(2, tracker.activities.size());
        // the app comes to the front with its first activity and back after it stopped
        assertEquals("[created First, resumed First, stopped First, resumed Second]", events.toString());

        // Finishes every tracked activity not of class Second and drops it from the list, leaving
        // one entry.
        tracker.finishActivitiesExcept(Second.class);
        assertTrue(first.get().isFinishing());
        assertFalse(second.isFinishing());
        assertEquals(1, tracker.activities.size());

        // Finishes the remaining activity and leaves the list empty.
        tracker.finishAll();
        assertTrue(second.isFinishing());
        assertTrue(tracker.activities.isEmpty());
    }
}
