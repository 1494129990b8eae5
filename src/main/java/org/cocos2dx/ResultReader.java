/*
 * Returns the fully qualified Kotlin name of a class after rejecting a null argument.
 */
package org.cocos2dx;

import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultReader {
    @Nullable
    public static final String readValue(@NotNull KClass<?> property) {
        NullChecks.checkParameterNotNull(property, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Yields null for local or anonymous classes, which is why the return is Nullable.
        return property.getQualifiedName();
    }
}
