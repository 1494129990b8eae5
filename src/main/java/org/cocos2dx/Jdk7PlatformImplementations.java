/*
 * Routes suppressed-exception handling to the platform's own Throwable methods when the reflected
 * SDK level allows it, and otherwise to the inherited fallbacks. Both overrides call isSdkAtLeast.
 * That method reads the level that the nested ReflectSdkVersion holder looks up once during its
 * static initialization. An unknown level is treated as new enough.
 */
package org.cocos2dx;

import android.os.Build;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Jdk7PlatformImplementations extends kotlin.internal.PlatformImplementations {

    /**
     * A null cached version returns true, so an unreadable level passes every check; for example,
     * a level of 18 checked against KITKAT (19) returns false.
     */
    private final boolean isSdkAtLeast(int sdkVersion) {
        Integer version = ReflectSdkVersion.version;
        return version == null || version.intValue() >= sdkVersion;
    }

    @Override
    public void addSuppressed(@NotNull Throwable cause, @NotNull Throwable exception) {
        NullChecks.checkNotNullParameter(cause, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(exception, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Throwable.addSuppressed exists on Android from API 19, so older levels defer to the
        // superclass implementation.
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    @Override
    @NotNull
    public List<Throwable> getSuppressed(@NotNull Throwable exception) {
        NullChecks.checkNotNullParameter(exception, StringDecoder.decode(new byte[]{},
                new byte[]{}));

        List list;
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            Throwable[] array = exception.getSuppressed();
            NullChecks.checkNotNullExpressionValue(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Arrays.asList wraps the array in a fixed-size list view, so callers cannot add to or
            // remove from the result.
            list = java.util.Arrays.asList(array);
        } else {
            list = super.getSuppressed(exception);
        }
        return list;
    }

    @SourceDebugExtension("SMAP\nJDK7PlatformImplementations.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JDK7PlatformImplementations.kt\nkotlin/internal/jdk7/JDK7PlatformImplementations$ReflectSdkVersion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,38:1\n1#2:39\n*E\n")
    public static final class ReflectSdkVersion {

        @NotNull
        public static final ReflectSdkVersion INSTANCE = new ReflectSdkVersion();

        @Nullable
        @JvmField
        public static final Integer version;

        static {
            Integer num;

            // Any failure during the reflective lookup, such as a missing class or field, leaves
            // num null instead of propagating.
            try {
                Class clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field field = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object obj = field.get(null);
                num = obj instanceof Integer ? (Integer) obj : null;
            } catch (Throwable th) {
                num = null;
            }
            // Zero or negative values are discarded as null, so isSdkAtLeast then treats the level
            // as unknown; for example, 0 becomes null while 21 is kept.
            version = (num == null || num.intValue() > 0) ? num : null;
        }
    }
}
