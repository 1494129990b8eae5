/*
 * Binds a gRPC Context to server call handling and turns a cancelled Context into a Status.
 * wrapListener attaches the context while the next handler's startCall runs, then wraps the
 * returned listener in ContextListener. ContextListener re-attaches the same context around each
 * callback and restores the previous one afterward. contextStatus is separate from the listener
 * path and reads only the context's cancellation state and cause.
 */
package org.cocos2dx;

import com.google.common.base.Preconditions;

import io.grpc.ExperimentalApi;

import io.grpc.Context;
import io.grpc.ForwardingServerCallListener;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.Status;
import java.util.concurrent.TimeoutException;

public final class ContextCalls {

    /**
     * Wraps the listener returned by {@code next} so that {@code
     * context} is attached when callbacks of the delegate are called.
     */
    public static <ReqT, RespT> ServerCall.Listener<ReqT> wrapListener(
            final Context context,
            final ServerCall<ReqT, RespT> call,
            final Metadata headers, ServerCallHandler<ReqT, RespT> next) {
        // Attaching before startCall means any work the handler does while starting the call sees
        // context as current.
        final Context previous = context.attach();
        try {
            return new ContextListener<>(next.startCall(call, headers), context);
        } finally {
            // Detaching in finally restores the thread's previous context even when startCall
            // throws. detach takes the value that attach returned.
            context.detach(previous);
        }
    }

    /**
     * Maps the cancellation of {@code context} to a {@link Status},
     * or returns {@code null} if it is not cancelled.
     */
    @ExperimentalApi("https://github.com/grpc/grpc-java/issues/1975")
    public static Status contextStatus(final Context context) {
        // A null context fails here before any cancellation state is read.
        Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!context.isCancelled()) {
            return null;
        }
        final Throwable e = context.cancellationCause();
        // Cancelled without a cause maps to plain CANCELLED.
        if (e == null) {
            return Status.CANCELLED.withDescription(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A TimeoutException cause becomes DEADLINE_EXCEEDED, with the exception's message as
        // description and the exception as cause.
        if (e instanceof TimeoutException) {
            return Status.DEADLINE_EXCEEDED.withDescription(e.getMessage()).withCause(e);
        }
        final Status value = Status.fromThrowable(e);
        // fromThrowable gives UNKNOWN with the throwable itself as cause when it finds no gRPC
        // status in the chain. That case is reported as CANCELLED, while a status found in the
        // chain is kept.
        if (Status.Code.UNKNOWN.equals(value.getCode()) && value.getCause() == e) {
            return Status.CANCELLED
                    .withDescription(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .withCause(e);
        }
        // Keeps the found status code but attaches the original cause e.
        return value.withCause(e);
    }

    /**
     * Forwards every listener callback to the delegate with context attached for the length of the
     * callback. The delegate therefore sees this context on whichever thread the callback arrives.
     */
    public static class ContextListener<ReqT> extends ForwardingServerCallListener.SimpleForwardingServerCallListener<ReqT> {
        public final Context context;

        public ContextListener(ServerCall.Listener<ReqT> delegate, Context context) {
            super(delegate);
            this.context = context;
        }

        @Override
        public void onHalfClose() {
            // Each override follows the same pattern: attach, delegate, then detach in finally so
            // the caller's context returns even if the delegate throws.
            final Context previous = context.attach();
            try {
                super.onHalfClose();
            } finally {
                context.detach(previous);
            }
        }

        @Override
        public void onCancel() {
            final Context previous = context.attach();
            try {
                super.onCancel();
            } finally {
                context.detach(previous);
            }
        }

        @Override
        public void onComplete() {
            final Context previous = context.attach();
            try {
                super.onComplete();
            } finally {
                context.detach(previous);
            }
        }

        @Override
        public void onMessage(ReqT message) {
            final Context previous = context.attach();
            try {
                super.onMessage(message);
            } finally {
                context.detach(previous);
            }
        }

        @Override
        public void onReady() {
            final Context previous = context.attach();
            try {
                super.onReady();
            } finally {
                context.detach(previous);
            }
        }
    }
}
