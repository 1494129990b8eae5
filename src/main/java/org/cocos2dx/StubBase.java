package org.cocos2dx;

import com.google.common.base.Preconditions;

/** A stub: the channel it calls on and the options of its calls. */
public abstract class StubBase<S extends StubBase<S>> {
    private final CallChannel channel;
    private final qx callOptions;

    protected StubBase(CallChannel channel, qx callOptions) {
        this.channel = Preconditions.checkNotNull(channel, "channel");
        this.callOptions = Preconditions.checkNotNull(callOptions, "callOptions");
    }

    public final CallChannel getChannel() {
        return channel;
    }

    public final qx getCallOptions() {
        return callOptions;
    }

    public interface Factory<T extends StubBase<T>> {
        T newStub(CallChannel channel, qx callOptions);
    }
}
