package org.cocos2dx;

import com.google.common.base.MoreObjects;
import io.grpc.Status;

@TrackingIssue("https://github.com/grpc/grpc-java/issues/1771")
public abstract class ForwardingBalancer extends Balancer {
   
    public ForwardingBalancer(){}

    public abstract Balancer delegate();

    @Override
    public boolean isReady() {
        return this.delegate().isReady();
    }

    @Override
    public void handleSource(final Status serverCallId) {
        this.delegate().handleSource(serverCallId);
    }

    @Override
    public void handlePicker(final Balancer.Picker httpSubChannelPicker) {
        this.delegate().handlePicker(httpSubChannelPicker);
    }

    @Override
    @Deprecated
    public void handleState(final Balancer.StateListener subchannelStateListener, final BalancingState balancingState) {
        this.delegate().handleState(subchannelStateListener, balancingState);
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
