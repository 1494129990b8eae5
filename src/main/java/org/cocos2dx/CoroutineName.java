/*
 * Holds a non-null coroutine name as a context element under the nested Key, and
 * CoroutineId.updateThreadContext looks it up by that key to build a thread name. Equality
 * compares names through NullChecks.areEqual and hashCode uses the name's own hash. As a result,
 * two instances with the same text are equal and hash alike.
 */
package org.cocos2dx;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineName extends ContextElementBase {
    @NotNull
    public static final Key Key = new Key(null);
    @NotNull
    public final String name;

    public CoroutineName(@NotNull String name) {
        super(Key);
        this.name = name;
    }

    /**
     * Bit 1 of mask keeps the current name instead of the passed one, so a call with mask 1
     * returns an equal copy whatever name argument is given.
     */
    public static CoroutineName copy$default(CoroutineName coroutineName, String name, int mask, Object marker) {
        if ((mask & 1) != 0) {
            name = coroutineName.name;
        }
        return coroutineName.copy(name);
    }

    @NotNull
    public final String component1() {
        return this.name;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineName)) {
            return false;
        }
        return NullChecks.areEqual(this.name, ((CoroutineName) obj).name);
    }

    @NotNull
    public final CoroutineName copy(@NotNull String name) {
        return new CoroutineName(name);
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.name + ")";
    }

    /**
     * Key object under which CoroutineName elements are stored in and fetched from a context
     * holder.
     */
    public static final class Key implements CoroutineContextHolder.ElementKey<CoroutineName> {
        public Key() {
        }

        public Key(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
