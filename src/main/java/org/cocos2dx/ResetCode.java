package org.cocos2dx;

/** Why a stream is reset. */
public enum ResetCode {
    NO_ERROR,
    INTERNAL_ERROR,
    CANCEL
}
