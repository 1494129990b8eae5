package org.cocos2dx;

/** How a connection is protected. */
public enum ProtectionLevel {
    PLAINTEXT
}
