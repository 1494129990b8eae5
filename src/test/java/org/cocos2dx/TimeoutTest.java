package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeoutTest {

    @Test
    public void timeoutEnteredIntoAnotherExpiresAndIsRestored() throws Exception {
        Timeout2 target = new Timeout2();
        TimeoutSink sink = new TimeoutSink();
        sink.timeout(20, TimeUnit.MILLISECONDS);
        sink.enterWith(target);
        assertEquals(TimeUnit.MILLISECONDS.toNanos(20), target.getTimeoutNanos());
        Object monitor = new Object();
        synchronized (monitor) {
            try {
                target.waitUntilNotified(monitor);
                fail();
            } catch (InterruptedIOException expected) {
            }
        }
        sink.awaitDone();
        assertEquals(0, target.getTimeoutNanos());
        assertFalse(target.isDeadlineSet());
    }

    @Test
    public void deadlineThroughForwardingTimeoutExpires() throws Exception {
        Timeout2 delegate = new Timeout2();
        ForwardingTimeout forwarding = new ForwardingTimeout(delegate);
        forwarding.deadline(5, TimeUnit.MILLISECONDS);
        assertTrue(delegate.isDeadlineSet());
        forwarding.throwIfReached();
        Thread.sleep(20);
        try {
            forwarding.throwIfReached();
            fail();
        } catch (InterruptedIOException expected) {
        }
    }
}
