/*
 * Checks that PushableTimeout.push copies a 20 ms timeout onto another Timeout, which then makes
 * waitUntilNotified throw InterruptedIOException. pop restores the target's zero timeout and
 * clears its deadline. ForwardingTimeout passes deadline calls to its delegate, and throwIfReached
 * fails only after the deadline has passed.
 */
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
    public void timeoutPushedOntoAnotherExpiresAndIsRestored() throws Exception {
        Timeout target = new Timeout();
        PushableTimeout pushable = new PushableTimeout();
        pushable.timeout(20, TimeUnit.MILLISECONDS);
        pushable.push(target);
        assertEquals(TimeUnit.MILLISECONDS.toNanos(20), target.getTimeoutNanos());
        Object monitor = new Object();
        // waitUntilNotified needs the monitor's lock to be held. Nothing ever notifies the
        // monitor, so only the 20 ms timeout can end the wait.
        synchronized (monitor) {
            try {
                target.waitUntilNotified(monitor);
                fail();
            } catch (InterruptedIOException expected) {
            }
        }
        // After pop, the target returns to its own values, which were 0 with no deadline.
        pushable.pop();
        assertEquals(0, target.getTimeoutNanos());
        assertFalse(target.isDeadlineSet());
    }

    @Test
    public void deadlineThroughForwardingTimeoutExpires() throws Exception {
        Timeout delegate = new Timeout();
        ForwardingTimeout forwarding = new ForwardingTimeout(delegate);
        forwarding.deadline(5, TimeUnit.MILLISECONDS);
        assertTrue(delegate.isDeadlineSet());
        // This runs right after the 5 ms deadline is set, so it has not been reached yet. The 20
        // ms sleep that follows takes the time past it.
        forwarding.throwIfReached();
        Thread.sleep(20);
        try {
            forwarding.throwIfReached();
            fail();
        } catch (InterruptedIOException expected) {
        }
    }
}
