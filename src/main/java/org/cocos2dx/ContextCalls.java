package org.cocos2dx;

import com.google.common.base.Preconditions;

import io.grpc.Status;
import java.util.concurrent.TimeoutException;

public final class ContextCalls {

    /**
     * Wraps the listener returned by {@code next} so that {@code
     * context} is attached when callbacks of the delegate are called.
     */
    public static <ReqT, RespT> XD.bz<ReqT> wrapListener(
            final aat context,
            final XD<ReqT, RespT> call,
            final Qk headers, ZD<ReqT, RespT> next) {
        final aat previous = context.ca();
        try {
            return new ContextListener<>(next.bz(call, headers), context);
        } finally {
            context.cs(previous);
        }
    }

    /**
     * Maps the cancellation of {@code context} to a {@link Status},
     * or returns {@code null} if it is not cancelled.
     */
    @b("https://github.com/grpc/grpc-java/issues/1975")
    public static Status contextStatus(final aat context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!context.cz()) {
            return null;
        }
        final Throwable e = context.cf();
        if (e == null) {
            return Status.CANCELLED.withDescription(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (e instanceof TimeoutException) {
            return Status.DEADLINE_EXCEEDED.withDescription(e.getMessage()).withCause(e);
        }
        final Status value = Status.fromThrowable(e);
        if (Status.Code.UNKNOWN.equals(value.getCode()) && value.getCause() == e) {
            return Status.CANCELLED
                    .withDescription(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .withCause(e);
        }
        return value.withCause(e);
    }

    public static class ContextListener<ReqT> extends k3.bz<ReqT> {
        public final aat context;

        public ContextListener(XD.bz<ReqT> delegate, aat context) {
            super(delegate);
            this.context = context;
        }

        @Override
        public void bz() {
            final aat previous = context.ca();
            try {
                super.bz();
            } finally {
                context.cs(previous);
            }
        }

        @Override
        public void ca() {
            final aat previous = context.ca();
            try {
                super.ca();
            } finally {
                context.cs(previous);
            }
        }

        @Override
        public void cb() {
            final aat previous = context.ca();
            try {
                super.cb();
            } finally {
                context.cs(previous);
            }
        }

        @Override
        public void cc(ReqT message) {
            final aat previous = context.ca();
            try {
                super.cc(message);
            } finally {
                context.cs(previous);
            }
        }

        @Override
        public void cd() {
            final aat previous = context.ca();
            try {
                super.cd();
            } finally {
                context.cs(previous);
            }
        }
    }
}
