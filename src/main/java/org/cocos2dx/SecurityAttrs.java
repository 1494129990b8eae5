package org.cocos2dx;

import io.grpc.Attributes;

/** The attribute key of a connection's protection level. */
public final class SecurityAttrs {
    public static final Attributes.Key<ProtectionLevel> SECURITY_LEVEL = Attributes.Key.create("security-level");

    private SecurityAttrs() {
    }
}
