/*
 * Provides shared constants built on the minimum long stamp, plus static helpers that wrap a long
 * into a Stamp or a key and stamp into a StampedKey, and read their fields back. An instance can
 * be built only from the shared empty pair. Its query methods answer with these shared constants
 * rather than with anything put into the instance.
 */
package org.cocos2dx;

public class PairStore {

    public static final String NULL_TEXT = null;
    public static final long MIN_STAMP = Long.MIN_VALUE;
    public static final long MIN_STAMP_ALT = Long.MIN_VALUE;
    /**
     * The one StampedKey the constructor accepts and the value find returns; it pairs an empty key
     * with the minimum stamp.
     */
    public static final StampedKey EMPTY_PAIR = new StampedKey("", MIN_STAMP);
    public static final Stamp MIN_STAMP_VALUE = new Stamp(MIN_STAMP);

    // Only the shared empty pair is accepted.
    public PairStore(StampedKey seed) {
        // The check compares references, so a separately built StampedKey with the same key and
        // stamp still fails.
        if (seed != EMPTY_PAIR) {
            throw new AssertionError(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static Stamp ofStamp(long value) {
        return new Stamp(value);
    }

    /**
     * The key may be null, so pairKey on the result can return null.
     */
    public static StampedKey ofPair(@MaybeNull String key, long stamp) {
        return new StampedKey(key, stamp);
    }

    /**
     * Reads the field directly, so a null argument throws NullPointerException; pairStamp and
     * pairKey behave the same way.
     */
    public static long stampValue(Stamp stamp) {
        return stamp.value;
    }

    public static long pairStamp(StampedKey pair) {
        return pair.stamp;
    }

    @MaybeNull
    public static String pairKey(StampedKey pair) {
        return pair.key;
    }

    public void put(String key, long value) {
    }

    public void putRange(String key, long lo, long hi) {
    }

    public <T> void putWith(String key, T source, ValueMapper<? super T> mapper) {
    }

    public void putText(String key, String text) {
    }

    public void addPair(StampedKey pair) {
    }

    /**
     * Returns the shared empty pair whatever key and stamp are passed.
     */
    public StampedKey find(@MaybeNull String key, long stamp) {
        return EMPTY_PAIR;
    }

    public void remove(String key) {
    }

    public void replace(String key, String copy) {
    }

    public void store(String key, StampedKey pair) {
    }

    public void setStamp(Stamp stamp) {
    }

    /**
     * Returns the same shared minimum stamp each time, whatever was passed to setStamp.
     */
    public Stamp currentStamp() {
        return MIN_STAMP_VALUE;
    }

    public void setFlag(boolean b) {
    }

    public boolean compareFlags(boolean a, boolean b) {
        // Returns false for every pair of flags.
        return false;
    }

    public <T> void observe(T instance, ValueMapper<? super T> mapper) {
    }

    public void discard(String key) {
    }

    public void link(String key, String text) {
    }

    public void attach(String key, StampedKey pair) {
    }

    public void clearAll() {
    }

    public void drop(String key) {
    }

    public void alias(String key, String text) {
    }

    public void bind(String key, StampedKey pair) {
    }
}
