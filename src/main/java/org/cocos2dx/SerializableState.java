package org.cocos2dx;

import androidx.annotation.NonNull;

@InternalApi
public final class SerializableState extends StateBase {
    @NonNull
    public static final SerializableState.ProtoCompanion descriptor = new SerializableState.ProtoCompanion(null);
    @ExtraAnno
    public boolean enabled;

    public SerializableState() {
        super(descriptor);
    }

    public static final class ProtoCompanion implements AbstractHolder2.Key<SerializableState> {
        public ProtoCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public ProtoCompanion() {
        }
    }
}
