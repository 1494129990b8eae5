/*
 * A transport that a registry can choose when available, ranked by priority. newBuilder answers a
 * target string and credentials with a Result that carries either a channel builder or an error
 * text.
 */
package org.cocos2dx;

import java.net.SocketAddress;
import java.util.Collection;

/** A transport that can build channels; the registry picks the available one of highest priority. */
public abstract class TransportProvider {
    public abstract boolean isAvailable();

    public abstract int priority();

    public abstract Collection<Class<? extends SocketAddress>> supportedAddressTypes();

    public abstract Result newBuilder(String target, ChannelCredentials credentials);

    /**
     * Each factory sets one field and leaves the other null, so callers tell success from failure
     * by which accessor returns non-null.
     */
    public static final class Result {
        private final TransportBuilder<?> builder;
        private final String error;

        private Result(TransportBuilder<?> builder, String error) {
            this.builder = builder;
            this.error = error;
        }

        public static Result builder(TransportBuilder<?> builder) {
            return new Result(builder, null);
        }

        public static Result error(String error) {
            return new Result(null, error);
        }

        public TransportBuilder<?> builder() {
            return builder;
        }

        public String error() {
            return error;
        }
    }
}
