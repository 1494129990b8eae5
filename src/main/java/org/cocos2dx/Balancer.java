package org.cocos2dx;

import io.grpc.Status;

/** Spreads a channel's calls over its connections. */
public abstract class Balancer {
    /** What a balancer is given by its channel. */
    public abstract static class Helper {
    }

    /** Picks the connection for each call. */
    public abstract static class Picker {
    }

    /** Hears of the state changes of one of the balancer's connections. */
    public abstract static class StateListener {
    }

    /** Whether the balancer can take an update without addresses. */
    public boolean isReady() {
        return false;
    }

    /** The resolver failed with this status. */
    public void handleResolutionError(Status status) {
    }

    /** Takes a new picker. */
    public void handlePicker(Picker picker) {
    }

    /** A connection changed its state. */
    @Deprecated
    public void handleState(StateListener listener, BalancingState state) {
    }

    /** Asks for connections to be made. */
    public void refresh() {
    }

    /** Releases what the balancer holds. */
    public void shutdown() {
    }
}
