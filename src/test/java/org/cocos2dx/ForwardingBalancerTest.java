/*
 * Checks that a ForwardingBalancer whose delegate() returns a recording Balancer passes isReady,
 * handleResolutionError, refresh and shutdown through to it, in call order and with the same
 * Status object.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.grpc.Status;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForwardingBalancerTest {

    @Test
    public void forwardsEachCallToItsDelegate() {
        final List<Object> seen = new ArrayList<>();
        // The inner balancer logs every call except isReady, which answers true so that the
        // forwarded result can be seen.
        final Balancer inner = new Balancer() {
            @Override public boolean isReady() { return true; }
            @Override public void handleResolutionError(Status status) { seen.add(status); }
            @Override public void refresh() { seen.add("refresh"); }
            @Override public void shutdown() { seen.add("shutdown"); }
        };
        ForwardingBalancer outer = new ForwardingBalancer() {
            @Override public Balancer delegate() { return inner; }
        };
        assertTrue(outer.isReady());
        outer.handleResolutionError(Status.CANCELLED);
        outer.refresh();
        outer.shutdown();
        // Three entries, because isReady records nothing; its forwarding shows in the true result
        // above.
        assertEquals(3, seen.size());
        assertSame(Status.CANCELLED, seen.get(0));
        assertEquals("refresh", seen.get(1));
        assertEquals("shutdown", seen.get(2));
    }
}
