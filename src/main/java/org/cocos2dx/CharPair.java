package org.cocos2dx;

import java.io.Serializable;

public class CharPair implements Serializable, Cloneable {
    public static final long SERIAL_VERSION = 40001L;
    public char first;
    public char second;
    public AutomatonState tag;

    public static void appendEscaped(char c, StringBuilder builder) {
        if (c < 33 || c > 126 || c == '\\' || c == '\"') {
            builder.append(PairResolver.resolve("", ""));
            String hexString = Integer.toHexString(c);
            if (c < 16) {
                builder.append(PairResolver.resolve("", ""));
            } else if (c < 256) {
                builder.append(PairResolver.resolve("", ""));
            } else if (c < 4096) {
                builder.append(PairResolver.resolve("", ""));
            }
            builder.append(hexString);
            return;
        }
        builder.append(c);
    }

    public CharPair(char value, AutomatonState tag) {
        this.second = value;
        this.first = value;
        this.tag = tag;
    }

    public CharPair(char first, char second, AutomatonState tag) {
        if (second < first) {
            char swap = second;
            second = first;
            first = swap;
        }
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public CharPair clone() {
        try {
            return (CharPair) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public void appendTo(StringBuilder builder) {
        builder.append(PairResolver.resolve("", ""));
        builder.append(this.tag.label);
        builder.append(PairResolver.resolve("", ""));
        appendEscaped(this.first, builder);
        if (this.first != this.second) {
            builder.append(PairResolver.resolve("", ""));
            appendEscaped(this.second, builder);
        }
        builder.append(PairResolver.resolve("", ""));
    }

    public AutomatonState getTag() {
        return this.tag;
    }

    public char getSecond() {
        return this.second;
    }

    public char getFirst() {
        return this.first;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof CharPair) && ((CharPair) obj).first == this.first && ((CharPair) obj).second == this.second && ((CharPair) obj).tag == this.tag;
    }

    @Override
    public int hashCode() {
        return (this.first * 2) + (this.second * 3);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        appendEscaped(this.first, sb);
        if (this.first != this.second) {
            sb.append(PairResolver.resolve("", ""));
            appendEscaped(this.second, sb);
        }
        sb.append(PairResolver.resolve("", ""));
        sb.append(this.tag.label);
        return sb.toString();
    }
}
