package org.cocos2dx;

import kotlin.jvm.functions.Function0;

@InternalApi
@InterfaceMarker
@SinceVersion(version = "1.3")
public interface ComponentFactory {

    @Ho
    @InternalApi
    TaskDispatcher getDefault();

    @Ho
    @InternalApi
    MainDispatcher getMain();

    @Ho
    @InternalApi
    TaskDispatcher getUnconfined(@Sp final Object value);

    @Ho
    @InternalApi
    <R> TransformResult getTransformed(@Ho final Function0<? extends R> block, @Ho final TransformPolicy policy);

    final class DefaultImpls {
        /**
         * 带默认参数的调用：mask 第 2 位表示 policy 使用默认值。
         */
        public static TransformResult getTransformed(ComponentFactory factory, Function0 block, TransformPolicy policy, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if ((mask & 2) != 0) {
                    policy = TransformPolicy.cm;
                }
                return factory.getTransformed(block, policy);
            }
        }
    }
}
