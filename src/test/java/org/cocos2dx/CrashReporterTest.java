/*
 * Checks that constructing a CrashReporter makes it the default uncaught-exception handler. It
 * also checks that a crash passed to it is recorded as one event in DataStore, whose text carries
 * the exception message, and is then handed to the handler that was the default before it.
 */
package org.cocos2dx;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {
    @Test
    public void crashIsRecordedThenHandedOn() throws Exception {
        final List<Throwable> handed = new ArrayList<Throwable>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // A recording handler is made the default before the reporter is built, so the reporter
        // picks it up as the handler to pass crashes on to; the finally block puts the original
        // default back.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handed.add(e));
        try {
            CrashReporter reporter = new CrashReporter();
            assertSame(reporter, Thread.getDefaultUncaughtExceptionHandler());
            // The event list is shared through DataStore.instance, so it is cleared first and the
            // size check counts only this crash.
            DataStore.instance.events.clear();
            IllegalStateException crash = new IllegalStateException("boom");
            reporter.uncaughtException(Thread.currentThread(), crash);
            // The same exception object must reach the earlier handler exactly once.
            assertEquals(List.of(crash), handed);
            assertEquals(1, DataStore.instance.events.size());
            assertTrue(DataStore.instance.events.get(0).toString().contains("boom"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
