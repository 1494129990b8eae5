package org.cocos2dx;

import kotlin.SinceKotlin;

@InlineOnly
@SinceKotlin(version = "1.4")
public final class StorageException extends RuntimeException {

    public StorageException() {
    }

    public StorageException(@Nullable2 String message) {
        super(message);
    }

    public StorageException(@Nullable2 String message, @Nullable2 Throwable cause) {
        super(message, cause);
    }

    public StorageException(@Nullable2 Throwable cause) {
        super(cause);
    }

}
