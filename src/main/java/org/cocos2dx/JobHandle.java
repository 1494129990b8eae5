/*
 * Handle that can report its parent Job, which may be null, and can be cancelled with a cause,
 * returning a boolean. DefaultImpls.noop is an empty static method.
 */
package org.cocos2dx;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@InternalApi
public interface JobHandle extends Handle {
    @Nullable
    Job getParent();

    @InternalApi
    boolean cancel(@NotNull Throwable cause);

    final class DefaultImpls {
        @InternalApi
        public static void noop() {
        }
    }
}
