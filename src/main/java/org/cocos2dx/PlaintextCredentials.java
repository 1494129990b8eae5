package org.cocos2dx;

/** Plaintext credentials: no security settings, so the next ones are these. */
public final class PlaintextCredentials extends ChannelCredentials {
    private PlaintextCredentials() {
    }

    public static ChannelCredentials create() {
        return new PlaintextCredentials();
    }

    @Override
    public ChannelCredentials next() {
        return this;
    }
}
