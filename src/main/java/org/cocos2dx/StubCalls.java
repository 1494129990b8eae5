package org.cocos2dx;

/** The call option that tells which kind of stub made a call. */
public final class StubCalls {
    public static final qx.Key<Kind> STUB_KIND = qx.Key.createWithDefault("stubKind", null);

    private StubCalls() {
    }

    public enum Kind {
        SYNC,
        ASYNC
    }
}
