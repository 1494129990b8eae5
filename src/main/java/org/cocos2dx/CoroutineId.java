/*
 * Carries a numeric coroutine id as a context element registered under the Companion key, and uses
 * it to tag the running thread. updateThreadContext renames the current thread to the part of its
 * name before a marker, then a separator, the CoroutineName from the same context (or a default),
 * "#" and the id. It returns the previous name, and restoreThreadContext must later receive that
 * returned name to undo the rename. Equality and hashing depend only on id.
 */
package org.cocos2dx;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InlineOnly
@ClassMarker
public final class CoroutineId extends ContextElementBase implements ThreadStateElement<String> {
    @NotNull
    public static final Companion Key = new Companion(null);
    public final long id;

    public CoroutineId(long id) {
        super(CoroutineId.Key);
        this.id = id;
    }

    /**
     * Bit 1 of mask keeps the existing id: with mask 1 an id of 7 is copied as 7, and with mask 0
     * the passed id is used.
     */
    public static CoroutineId copy$default(CoroutineId coroutineId, long id, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = coroutineId.id;
        }
        return coroutineId.copy(id);
    }

    public final long component1() {
        return this.id;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineId)) {
            return false;
        }
        CoroutineId coroutineId = (CoroutineId) obj;
        return this.id == coroutineId.id;
    }

    @NotNull
    public final CoroutineId copy(long id) {
        return new CoroutineId(id);
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    @NotNull
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.id + ")";
    }

    @Override
    public void restoreThreadContext(@NotNull CoroutineContextHolder context, @NotNull String oldName) {
        // Sets the thread name back, so oldName must be the value updateThreadContext returned.
        Thread.currentThread().setName(oldName);
    }

    @Override
    @NotNull
    public String updateThreadContext(@NotNull CoroutineContextHolder context) {
        String nameValue;
        CoroutineName coroutineName = context.get(CoroutineName.Key);
        // A missing CoroutineName element or a null name falls back to a decoded default.
        if (coroutineName == null || (nameValue = coroutineName.getName()) == null) {
            nameValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        int index = StringUtils.indexOfDefault(name, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, false, 6, null);
        // If no marker is found, the whole current name becomes the prefix; a thread named
        // "pool-1" without a marker gives index 6.
        if (index < 0) {
            index = name.length();
        }
        // The capacity is only an initial hint, and the builder grows if the text needs more room.
        StringBuilder sb = new StringBuilder(index + nameValue.length() + 10);
        String substring = name.substring(0, index);
        NullChecks.checkNotNullValue(substring, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With prefix "pool-1", name "io" and id 5, the result is "pool-1", then the separator,
        // then "io#5".
        sb.append(substring).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(nameValue).append('#').append(this.id);
        String newName = sb.toString();
        NullChecks.checkNotNullValue(newName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        currentThread.setName(newName);
        // Returns the full original name rather than the prefix, so restoring gives back exactly
        // the name the thread had before.
        return name;
    }

    public static final class Companion implements CoroutineContextHolder.ElementKey<CoroutineId> {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
