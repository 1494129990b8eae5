package org.cocos2dx;

// A key with the stamp it was stored under, as PairStore keeps them.
public final class StampedKey {
    @MaybeNull
    public final String key;
    public final long stamp;

    public StampedKey(@MaybeNull String key, long stamp) {
        this.key = key;
        this.stamp = stamp;
    }
}
