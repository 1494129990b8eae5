/*
 * Defines a context element holding one mutable enabled flag. Every instance passes the shared
 * static descriptor to its parent, so all instances use the same key.
 */
package org.cocos2dx;

import androidx.annotation.NonNull;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;

@InternalApi
public final class SerializableState extends ContextElementBase {
    @NonNull
    public static final SerializableState.ProtoCompanion descriptor = new SerializableState.ProtoCompanion(null);
    @JvmField
    public boolean enabled;

    public SerializableState() {
        super(descriptor);
    }

    /**
     * Key type for the element; the constructor taking DefaultConstructorMarker just forwards to
     * the no-argument one.
     */
    public static final class ProtoCompanion implements CoroutineContextHolder.ElementKey<SerializableState> {
        public ProtoCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public ProtoCompanion() {
        }
    }
}
