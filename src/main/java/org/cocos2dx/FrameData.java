/*
 * Holds an immutable record of nine values (ints, floats and two strings) and converts it to and
 * from a Bundle keyed by strings from StringDecoder. read pulls the values out of a Bundle and
 * passes them to the constructor, which replaces NaN or infinite floats with 0, so every instance
 * holds finite floats. serialize writes the values back, toString prints that serialized form, and
 * equals compares all nine fields.
 */
package org.cocos2dx;

import androidx.annotation.NonNull;

public final class FrameData {
    public final int code;
    public final float ratio;
    public final int flags;
    @NonNull
    public final String title;
    public final float x;
    public final float y;
    public final int level;
    @NonNull
    public final String tag;
    public final int timeout;

    /**
     * Reads the nine values in constructor order. The three float fields come back as doubles and
     * are narrowed by the cast, so a stored 1e300 becomes Infinity and the constructor then stores
     * 0.
     */
    public static FrameData read(Bundle source) {
        return new FrameData(
                        source.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
                        (float) source.getDouble(StringDecoder.decode(new byte[]{}, new byte[]{})),
                        source.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
                        source.getString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                        (float) source.getDouble(StringDecoder.decode(new byte[]{}, new byte[]{})),
                        (float) source.getDouble(StringDecoder.decode(new byte[]{}, new byte[]{})),
                        source.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
                        source.getString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                        source.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public final int getCode() {
        return code;
    }

    public final float getRatio() {
        return ratio;
    }

    public final int getFlags() {
        return flags;
    }

    @NonNull
    public final String getTitle() {
        return title;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    public final int getLevel() {
        return level;
    }

    @NonNull
    public final String getTag() {
        return tag;
    }

    public final int getTimeout() {
        return timeout;
    }

    /**
     * Writes each field under its own key, ints through putInt and floats and strings through put;
     * a new Bundle is built on every call.
     */
    @NonNull
    public final Bundle serialize() {
        final Bundle target = new Bundle();
        try {
            target.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            target.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ratio);
            target.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), flags);
            target.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            target.put(StringDecoder.decode(new byte[]{}, new byte[]{}), x);
            target.put(StringDecoder.decode(new byte[]{}, new byte[]{}), y);
            target.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), level);
            target.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
            target.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), timeout);
        } catch (JsonException ex) {
            // a failed put leaves the remaining fields out
        }
        return target;
    }

    /**
     * Checks null, identity and type first, then every field. The floats use ==, so 0.0f and -0.0f
     * count as equal, and NaN never reaches here because the constructor replaces it.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof FrameData)) {
            return false;
        }

        final FrameData other = (FrameData) obj;
        return code == other.code
                && ratio == other.ratio
                && flags == other.flags
                && title.equals(other.title)
                && x == other.x
                && y == other.y
                && level == other.level
                && tag.equals(other.tag)
                && timeout == other.timeout;
    }

    /**
     * Each call serializes afresh, so the text is whatever the Bundle's own toString gives for the
     * nine entries.
     */
    @Override
    public String toString() {
        return serialize().toString();
    }

    /**
     * title and tag are stored as given, with no null check here.
     */
    public FrameData(int code, float ratio, int flags, @NonNull String title, float x, float y, int level, @NonNull String tag, int timeout) {
        this.code = code;
        // NaN and both infinities become 0; for example, a ratio of 1f/0f is stored as 0, while
        // any finite value, including -0.0f, is kept.
        if (Float.isNaN(ratio) || Float.isInfinite(ratio))
            this.ratio = 0;
        else
            this.ratio = ratio;

        this.flags = flags;
        this.title = title;
        // x and y follow the same rule, so a position built from Float.NaN lands at 0.
        if (Float.isNaN(x) || Float.isInfinite(x))
            this.x = 0;
        else
            this.x = x;

        if (Float.isNaN(y) || Float.isInfinite(y))
            this.y = 0;
        else
            this.y = y;

        this.level = level;
        this.tag = tag;
        this.timeout = timeout;
    }
}
