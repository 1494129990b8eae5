/*
 * Base for stubs: keeps the channel and call options a stub was built with, rejecting null for
 * either at construction, and declares a factory that builds a stub of the concrete type S from a
 * channel and options.
 */
package org.cocos2dx;

import com.google.common.base.Preconditions;
import io.grpc.CallOptions;

/** A stub: the channel it calls on and the options of its calls. */
public abstract class StubBase<S extends StubBase<S>> {
    private final CallChannel channel;
    private final CallOptions callOptions;

    protected StubBase(CallChannel channel, CallOptions callOptions) {
        this.channel = Preconditions.checkNotNull(channel, "channel");
        this.callOptions = Preconditions.checkNotNull(callOptions, "callOptions");
    }

    public final CallChannel getChannel() {
        return channel;
    }

    public final CallOptions getCallOptions() {
        return callOptions;
    }

    public interface Factory<T extends StubBase<T>> {
        T newStub(CallChannel channel, CallOptions callOptions);
    }
}
