/*
 * A weak reference that records its referent's hash code at construction, so the hash can still be
 * read after the referent is collected.
 */
package org.cocos2dx;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import kotlin.jvm.JvmField;
import org.jetbrains.annotations.Nullable;

public final class HashedWeakReference<T> extends WeakReference<T> {
    @JvmField
    public final int cachedHash;

    public HashedWeakReference(T referent, @Nullable ReferenceQueue<T> referenceQueue) {
        super(referent, referenceQueue);
        int hash;
        // A null referent is given hash 0.
        if (referent != null) {
            hash = referent.hashCode();
        } else {
            hash = 0;
        }
        this.cachedHash = hash;
    }
}
