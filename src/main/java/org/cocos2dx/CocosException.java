package org.cocos2dx;

public class CocosException extends RuntimeException {

    public CocosException() {
        super();
    }

    public CocosException(@Nullable2 String message) {
        super(message);
    }

    public CocosException(@Nullable2 String message, @Nullable2 Throwable cause) {
        super(message, cause);
    }

    public CocosException(@Nullable2 Throwable cause) {
        super(cause);
    }
}
