package org.cocos2dx;

import com.google.common.base.Preconditions;

import io.grpc.ExperimentalApi;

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
     * Maps the cancellation of {@code context} to an {@link SF},
     * or returns {@code null} if it is not cancelled.
     */
    @ExperimentalApi("https://github.com/grpc/grpc-java/issues/1975")
    public static SF contextStatus(final aat context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!context.cz()) {
            return null;
        }
        final Throwable e = context.cf();
        if (e == null) {
            return SF.cg.ct(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (e instanceof TimeoutException) {
            return SF.cj.ct(e.getMessage()).cs(e);
        }
        final SF value = SF.cm(e);
        if (SF.ca.cn.equals(value.co()) && value.cn() == e) {
            return SF.cg
                    .ct(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .cs(e);
        }
        return value.cs(e);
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
