package org.cocos2dx;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Triple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static Triple copy$default(Triple triple, Object first, Object second, Object third, int mask, Object marker) {
        if ((mask & 1) != 0) {
            first = triple.first;
        }
        if ((mask & 2) != 0) {
            second = triple.second;
        }
        if ((mask & 4) != 0) {
            third = triple.third;
        }
        return triple.copy(first, second, third);
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public final C getThird() {
        return this.third;
    }

    @NotNull
    public final Triple<A, B, C> copy(A first, B second, C third) {
        return new Triple<>(first, second, third);
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    public final C component3() {
        return this.third;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        if (!NullChecks.areEqual(this.first, triple.first) || !NullChecks.areEqual(this.second, triple.second) || !NullChecks.areEqual(this.third, triple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        A first = this.first;
        int i = 0;
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        B second = this.second;
        int hashCode2 = (hashCode + (second == null ? 0 : second.hashCode())) * 31;
        C third = this.third;
        if (third != null) {
            i = third.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "(" + this.first + StringDecoder.decode(new byte[0], new byte[0]) + this.second + StringDecoder.decode(new byte[0], new byte[0]) + this.third + ')';
    }
}
