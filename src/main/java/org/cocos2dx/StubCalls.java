package org.cocos2dx;

import io.grpc.CallOptions;

/** The call option that tells which kind of stub made a call. */
public final class StubCalls {
    public static final CallOptions.Key<Kind> STUB_KIND = CallOptions.Key.createWithDefault("stubKind", null);

    private StubCalls() {
    }

    public enum Kind {
        SYNC,
        ASYNC
    }
}
