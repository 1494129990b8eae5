/*
 * Unchecked exception for this package; each of its four constructors passes the message and
 * cause, either possibly null, straight to RuntimeException.
 */
package org.cocos2dx;

import org.jetbrains.annotations.Nullable;

public class CocosException extends RuntimeException {

    public CocosException() {
        super();
    }

    public CocosException(@Nullable String message) {
        super(message);
    }

    public CocosException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public CocosException(@Nullable Throwable cause) {
        super(cause);
    }
}
