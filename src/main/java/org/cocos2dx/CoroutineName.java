package org.cocos2dx;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CoroutineName extends ContextElementBase {
    @NonNull2
    public static final Key Key = new Key(null);
    @NonNull2
    public final String name;

    public CoroutineName(@NonNull2 String name) {
        super(Key);
        this.name = name;
    }

    public static CoroutineName copy$default(CoroutineName coroutineName, String name, int mask, Object marker) {
        if ((mask & 1) != 0) {
            name = coroutineName.name;
        }
        return coroutineName.copy(name);
    }

    @NonNull2
    public final String component1() {
        return this.name;
    }

    @Override
    public boolean equals(@Nullable2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineName)) {
            return false;
        }
        return NullChecks.areEqual(this.name, ((CoroutineName) obj).name);
    }

    @NonNull2
    public final CoroutineName copy(@NonNull2 String name) {
        return new CoroutineName(name);
    }

    @NonNull2
    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    @NonNull2
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.name + ")";
    }

    public static final class Key implements CoroutineContextHolder.ElementKey<CoroutineName> {
        public Key() {
        }

        public Key(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
