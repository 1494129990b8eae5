/*
 * A closed character range from min to max that leads to a target automaton state, with two text
 * forms and value equality. Both constructors keep min no greater than max. equals compares the
 * bounds and the target by identity, while hashCode uses only the bounds, so equal transitions
 * always hash alike. appendTo writes the target's index before the range and toString writes the
 * range before the index. Both send each bound through appendEscaped.
 */
package org.cocos2dx;

import java.io.Serializable;

public class Transition implements Serializable, Cloneable {
    public static final long SERIAL_VERSION = 40001L;
    public char min;
    public char max;
    public AutomatonState target;

    /**
     * Chars 33 to 126 other than backslash and double quote are written as they are; any other
     * char becomes a hex escape, with an extra piece picked by how many digits Integer.toHexString
     * gives: c = 10 gives "a" (first branch), c = 200 gives "c8" (second), c = 0x123 takes the
     * third, and c = 0x1234 takes none.
     */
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

    public Transition(char value, AutomatonState target) {
        this.max = value;
        this.min = value;
        this.target = target;
    }

    /**
     * Swaps reversed bounds, so new Transition('z', 'a', s) holds min 'a' and max 'z'.
     */
    public Transition(char min, char max, AutomatonState target) {
        if (max < min) {
            char swap = max;
            max = min;
            min = swap;
        }
        this.min = min;
        this.max = max;
        this.target = target;
    }

    @Override
    public Transition clone() {
        try {
            return (Transition) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public void appendTo(StringBuilder builder) {
        builder.append(PairResolver.resolve("", ""));
        builder.append(this.target.index);
        builder.append(PairResolver.resolve("", ""));
        appendEscaped(this.min, builder);
        // A single-char range prints only one bound.
        if (this.min != this.max) {
            builder.append(PairResolver.resolve("", ""));
            appendEscaped(this.max, builder);
        }
        builder.append(PairResolver.resolve("", ""));
    }

    public AutomatonState getTarget() {
        return this.target;
    }

    public char getMax() {
        return this.max;
    }

    public char getMin() {
        return this.min;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Transition) && ((Transition) obj).min == this.min && ((Transition) obj).max == this.max && ((Transition) obj).target == this.target;
    }

    @Override
    public int hashCode() {
        return (this.min * 2) + (this.max * 3);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        appendEscaped(this.min, sb);
        if (this.min != this.max) {
            sb.append(PairResolver.resolve("", ""));
            appendEscaped(this.max, sb);
        }
        sb.append(PairResolver.resolve("", ""));
        sb.append(this.target.index);
        return sb.toString();
    }
}
