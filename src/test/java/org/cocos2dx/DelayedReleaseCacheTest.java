/*
 * Exercises DelayedReleaseCache's reference counting against a Resource that records every
 * instance it creates and destroys. Repeated acquires are expected to share one instance, and each
 * release counts down. Destruction should wait about a second after the count reaches zero, so an
 * acquire inside that window gets the same instance back and cancels the pending destroy.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelayedReleaseCacheTest {

    /**
     * The methods are synchronized and the test reads both lists under the same lock, because
     * destroy may run on another thread once the delay ends.
     */
    static final class Counted implements DelayedReleaseCache.Resource<Object> {
        final List<Object> created = new ArrayList<>();
        final List<Object> destroyed = new ArrayList<>();

        @Override
        public synchronized Object create() {
            Object o = new Object();
            created.add(o);
            return o;
        }

        @Override
        public synchronized void destroy(Object instance) {
            destroyed.add(instance);
        }
    }

    @Test
    public void keepsResourceAcquiredAgainWithinTheSecondAndDestroysItAfter() throws Exception {
        Counted resource = new Counted();
        Object first = DelayedReleaseCache.acquire(resource);
        assertSame(first, DelayedReleaseCache.acquire(resource));
        // Two acquires were made, so two releases bring the count to zero and start the hold
        // period.
        DelayedReleaseCache.release(resource, first);
        DelayedReleaseCache.release(resource, first);

        // 300 ms after the count reached zero is well inside the hold, so this acquire must return
        // the same instance instead of creating one.
        Thread.sleep(300);
        assertSame(first, DelayedReleaseCache.acquire(resource));
        // While the instance is held again, 1.2 s passes with no destroy, so the destroy scheduled
        // by the earlier release must not fire.
        Thread.sleep(1200);
        synchronized (resource) {
            assertEquals(0, resource.destroyed.size());
        }

        // After this final release, 1.5 s exceeds the hold: exactly one create and one destroy, of
        // first, are expected.
        DelayedReleaseCache.release(resource, first);
        Thread.sleep(1500);
        synchronized (resource) {
            assertEquals(1, resource.created.size());
            assertEquals(List.of(first), resource.destroyed);
        }
        // Once the instance is destroyed, the next acquire must create a new one; it is released
        // again to bring the count back to zero.
        Object second = DelayedReleaseCache.acquire(resource);
        assertEquals(2, resource.created.size());
        DelayedReleaseCache.release(resource, second);
    }

    /**
     * Releasing an instance the cache never handed out must throw IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException.class)
    public void rejectsReleaseOfUnknownResource() {
        DelayedReleaseCache.release(new Counted(), new Object());
    }
}
