/*
 * Checks that SyncStub.newStub and AsyncStub.newStub build stubs through the constructor reference
 * they are given. Each stub keeps the channel and carries its own kind under the STUB_KIND call
 * option.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import io.grpc.CallOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StubsTest {

    /**
     * The constructor is passed as Blocking::new, so newStub can create the concrete subclass.
     */
    static final class Blocking extends SyncStub<Blocking> {
        Blocking(CallChannel channel, CallOptions options) { super(channel, options); }
    }

    static final class Async extends AsyncStub<Async> {
        Async(CallChannel channel, CallOptions options) { super(channel, options); }
    }

    @Test
    public void stubsCarryTheirKindOnTheChannel() {
        CallChannel channel = new CallChannel() { };
        Blocking blocking = SyncStub.newStub(Blocking::new, channel);
        Async async = AsyncStub.newStub(Async::new, channel);

        assertSame(channel, blocking.getChannel());
        assertEquals(StubCalls.Kind.SYNC, blocking.getCallOptions().getOption(StubCalls.STUB_KIND));
        assertEquals(StubCalls.Kind.ASYNC, async.getCallOptions().getOption(StubCalls.STUB_KIND));
        // The option is absent by default, so only the factories set the kind.
        assertNull(CallOptions.DEFAULT.getOption(StubCalls.STUB_KIND));
    }
}
