package org.cocos2dx;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InternalApi
@InterfaceMarker
@SinceVersion(version = "1.3")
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
    <R> rp getTransformed(@NotNull final Function0<? extends R> block, @NotNull final N9 policy);

    final class DefaultImpls {
        /**
         * 带默认参数的调用：mask 第 2 位表示 policy 使用默认值。
         */
        public static rp getTransformed(ComponentFactory thiz, Function0 block, N9 policy, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if ((mask & 2) != 0) {
                    policy = N9.cm;
                }
                return thiz.getTransformed(block, policy);
            }
        }
    }
}
