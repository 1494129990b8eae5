package org.cocos2dx;

/** Plaintext state: no security settings, so the next state is itself. */
public final class StateFactory extends State {
    private StateFactory() {
    }

    public static State create() {
        return new StateFactory();
    }

    @Override
    public State next() {
        return this;
    }
}
