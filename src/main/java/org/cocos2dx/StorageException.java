/*
 * Unchecked exception offering the usual four constructors, which forward any given message and
 * cause to RuntimeException, so callers need not declare or catch it.
 */
package org.cocos2dx;

import kotlin.SinceKotlin;
import org.jetbrains.annotations.Nullable;

@InlineOnly
@SinceKotlin(version = "1.4")
public final class StorageException extends RuntimeException {

    public StorageException() {
    }

    public StorageException(@Nullable String message) {
        super(message);
    }

    public StorageException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public StorageException(@Nullable Throwable cause) {
        super(cause);
    }

}
