/*
 * Checks that ContextCalls runs a server call listener's callbacks inside a given gRPC Context,
 * and that ContextRunnable does the same for its execute body, with ROOT current again afterwards.
 * It also checks how contextStatus maps a context's cancellation cause to a Status.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import io.grpc.Context;
import io.grpc.Metadata;
import io.grpc.ServerCall;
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
        Context context = Context.ROOT.fork();
        List<Context> seen = new ArrayList<>();
        // The call is null and the headers are fresh Metadata. The factory lambda builds the inner
        // listener, whose onMessage records the context that is current while it runs.
        ServerCall.Listener<String> listener = ContextCalls.wrapListener(context, null, new Metadata(),
                (call, headers) -> new ServerCall.Listener<String>() {
                    @Override
                    public void onMessage(String message) {
                        seen.add(Context.current());
                    }
                });
        listener.onMessage("hi");
        new ContextRunnable(context) {
            @Override
            public void execute() {
                seen.add(Context.current());
            }
        }.run();
        assertEquals(2, seen.size());
        assertSame(context, seen.get(0));
        assertSame(context, seen.get(1));
        // After both calls ROOT is current again, so each one attaches the context only for the
        // duration of its callback.
        assertSame(Context.ROOT, Context.current());
    }

    @Test
    public void cancellationMapsToStatus() {
        Context.CancellableContext context = Context.ROOT.withCancellation();
        // A context that has not been cancelled maps to no status.
        assertNull(ContextCalls.contextStatus(context));
        TimeoutException timeout = new TimeoutException("late");
        context.cancel(timeout);
        Status status = ContextCalls.contextStatus(context);
        // A TimeoutException cause maps to DEADLINE_EXCEEDED, and the status keeps the very same
        // exception object as its cause.
        assertEquals(Status.Code.DEADLINE_EXCEEDED, status.getCode());
        assertSame(timeout, status.getCause());

        Context.CancellableContext other = Context.ROOT.withCancellation();
        IllegalStateException boom = new IllegalStateException();
        other.cancel(boom);
        // Any other cause, and also a cancellation with no cause, maps to CANCELLED.
        assertEquals(Status.Code.CANCELLED, ContextCalls.contextStatus(other).getCode());
        assertEquals(Status.Code.CANCELLED, ContextCalls.contextStatus(cancelled(null)).getCode());
    }

    /**
     * Returns a child of ROOT that is already cancelled with the given cause, which may be null.
     */
    private static Context cancelled(Throwable cause) {
        Context.CancellableContext context = Context.ROOT.withCancellation();
        context.cancel(cause);
        return context;
    }
}
