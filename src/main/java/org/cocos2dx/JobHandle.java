package org.cocos2dx;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@InternalApi
public interface JobHandle extends Handle {
    @Nullable2
    Job getParent();

    @InternalApi
    boolean cancel(@NonNull2 Throwable cause);

    final class DefaultImpls {
        @InternalApi
        public static void noop() {
        }
    }
}
