package org.cocos2dx;

import com.google.common.base.MoreObjects;
import io.grpc.ExperimentalApi;
import io.grpc.Status;

@ExperimentalApi("https://github.com/grpc/grpc-java/issues/1771")
public abstract class ForwardingBalancer extends Balancer {
   
    public ForwardingBalancer(){}

    public abstract Balancer delegate();

    @Override
    public boolean isReady() {
        return this.delegate().isReady();
    }

    @Override
    public void handleResolutionError(final Status status) {
        this.delegate().handleResolutionError(status);
    }

    @Override
    public void handlePicker(final Balancer.Picker picker) {
        this.delegate().handlePicker(picker);
    }

    @Override
    @Deprecated
    public void handleState(final Balancer.StateListener listener, final BalancingState state) {
        this.delegate().handleState(listener, state);
    }

    @Override
    public void refresh() {
        this.delegate().refresh();
    }

    @Override
    public void shutdown() {
        this.delegate().shutdown();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add(StringDecoder.decode(new byte[]{},new byte[]{}), this.delegate()).toString();
    }
}
