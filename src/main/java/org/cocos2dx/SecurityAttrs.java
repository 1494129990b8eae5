package org.cocos2dx;

/** The attribute key of a connection's protection level. */
public final class SecurityAttrs {
    public static final Dispatcher.Key<ProtectionLevel> SECURITY_LEVEL = new Dispatcher.Key<>("security-level");

    private SecurityAttrs() {
    }
}
