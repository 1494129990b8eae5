package org.cocos2dx;

import javax.annotation.CheckReturnValue;
import javax.annotation.concurrent.ThreadSafe;
import io.grpc.CallOptions;

@ThreadSafe
@CheckReturnValue
public abstract class SyncStub<S extends SyncStub<S>> extends StubBase<S> {
  /**
   * Returns a new Stub, applying options to the given channel.
   *
   * @param factory the stub factory.
   * @param channel the channel that this stub will use to do communications.
   */
  public static <T extends StubBase<T>> T newStub(
      StubBase.Factory<T> factory, CallChannel channel) {
    return newStub(factory, channel, CallOptions.DEFAULT);
  }

  /**
   * Returns a new Stub, applying options to the given channel.
   *
   * @param factory the stub factory.
   * @param channel the channel that this stub will use to do communications.
   * @param callOptions the call options, to which the synchronous stub kind is added.
   */
  public static <T extends StubBase<T>> T newStub(
          StubBase.Factory<T> factory, CallChannel channel, CallOptions callOptions) {
    return factory.newStub(
            channel, callOptions.withOption(StubCalls.STUB_KIND, StubCalls.Kind.SYNC));
  }

  /**
   * Constructor for use by subclasses.
   *
   * @param channel the channel that this stub will use to do communications
   * @param callOptions the call options of this stub
   */
  public SyncStub(CallChannel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }
}
