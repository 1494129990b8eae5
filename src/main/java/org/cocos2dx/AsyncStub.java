package org.cocos2dx;

import javax.annotation.CheckReturnValue;
import javax.annotation.concurrent.ThreadSafe;
import io.grpc.CallOptions;

@ThreadSafe
@CheckReturnValue
public abstract class AsyncStub<S extends AsyncStub<S>> extends StubBase<S> {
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
   * @param callOptions the call options, to which the asynchronous stub kind is added.
   */
  public static <T extends StubBase<T>> T newStub(
          StubBase.Factory<T> factory, CallChannel channel, CallOptions callOptions) {
    return factory.newStub(
            channel, callOptions.withOption(StubCalls.STUB_KIND, StubCalls.Kind.ASYNC));
  }

  /**
   * Constructor for use by subclasses.
   *
   * @param channel the channel that this stub will use to do communications
   * @param callOptions the call options of this stub
   */
  public AsyncStub(CallChannel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }
}
