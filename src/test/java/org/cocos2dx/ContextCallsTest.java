package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import io.grpc.Status;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContextCallsTest {

    @Test
    public void listenerRunsInTheCallsContext() {
        aat context = new aat();
        List<aat> seen = new ArrayList<>();
        XD.bz<String> listener = ContextCalls.wrapListener(context, new XD<String, String>() { }, new Qk(),
                (call, headers) -> new XD.bz<String>() {
                    @Override
                    public void cc(String message) {
                        seen.add(aat.current());
                    }
                });
        listener.cc("hi");
        new ContextRunnable(context) {
            @Override
            public void execute() {
                seen.add(aat.current());
            }
        }.run();
        assertEquals(2, seen.size());
        assertSame(context, seen.get(0));
        assertSame(context, seen.get(1));
        assertSame(aat.ROOT, aat.current());
    }

    @Test
    public void cancellationMapsToStatus() {
        aat context = new aat();
        assertNull(ContextCalls.contextStatus(context));
        TimeoutException timeout = new TimeoutException("late");
        context.cancel(timeout);
        Status status = ContextCalls.contextStatus(context);
        assertEquals(Status.Code.DEADLINE_EXCEEDED, status.getCode());
        assertSame(timeout, status.getCause());

        aat other = new aat();
        IllegalStateException boom = new IllegalStateException();
        other.cancel(boom);
        assertEquals(Status.Code.CANCELLED, ContextCalls.contextStatus(other).getCode());
        assertEquals(Status.Code.CANCELLED, ContextCalls.contextStatus(cancelled(null)).getCode());
    }

    private static aat cancelled(Throwable cause) {
        aat context = new aat();
        context.cancel(cause);
        return context;
    }
}
