/*
 * Declares a factory for dispatchers and transform results. It also has a static helper that fills
 * in a default TransformPolicy when the caller leaves it out, then delegates to the factory.
 */
package org.cocos2dx;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;

@InternalApi
@InterfaceMarker
@SinceKotlin(version = "1.3")
public interface ComponentFactory {

    @NotNull
    @InternalApi
    TaskDispatcher getDefault();

    @NotNull
    @InternalApi
    MainDispatcher getMain();

    @NotNull
    @InternalApi
    TaskDispatcher getUnconfined(@Nullable final Object value);

    @NotNull
    @InternalApi
    <R> TransformResult getTransformed(@NotNull final Function0<? extends R> block, @NotNull final TransformPolicy policy);

    final class DefaultImpls {
        /**
         * 带默认参数的调用：mask 第 2 位表示 policy 使用默认值。
         */
        public static TransformResult getTransformed(ComponentFactory factory, Function0 block, TransformPolicy policy, int mask, Object marker) {
            // Any non-null marker aborts the call with UnsupportedOperationException before the
            // factory is used.
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // For example, mask 3 has bit 2 set, so policy is replaced by TransformPolicy.cm.
                // Mask 1 keeps the policy that was passed in.
                if ((mask & 2) != 0) {
                    policy = TransformPolicy.cm;
                }
                return factory.getTransformed(block, policy);
            }
        }
    }
}
