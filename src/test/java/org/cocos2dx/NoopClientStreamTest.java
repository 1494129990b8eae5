/*
 * Confirms that NoopClientStream.DEFAULT accepts every stream call, even a null listener, without
 * failing, reports itself as never ready, and hands back the shared empty Attributes instance.
 */
package org.cocos2dx;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import io.grpc.Attributes;
import io.grpc.Status;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoopClientStreamTest {

    @Test
    public void streamThatGoesNowhereIsNeverReadyAndHasNoAttributes() {
        ClientStream stream = NoopClientStream.DEFAULT;
        stream.start(null);
        stream.request(1);
        stream.halfClose();
        stream.cancel(Status.CANCELLED);
        assertFalse(stream.isReady());
        // assertSame checks identity, so the stream must return Attributes.EMPTY itself rather
        // than an equal copy.
        assertSame(Attributes.EMPTY, stream.getAttributes());
    }
}
