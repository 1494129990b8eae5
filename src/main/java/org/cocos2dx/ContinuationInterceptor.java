package org.cocos2dx;

@oF(version = "1.3")
public interface ContinuationInterceptor extends abv.ca {

    /**
     * Key for [ContinuationInterceptor].
     */
    @Ho
    Key2 key = Key2.instance;

    /**
     * Returns a wrapper continuation for the given [continuation].
     */
    @Ho
    <T> Continuation<T> interceptContinuation(@Ho final Continuation<? super T> continuation);

    /**
     * Informs that the given [continuation] is finished,
     * so any associated resources with it can be released.
     */
    void releaseInterceptedContinuation(@Ho final Continuation<?> continuation);

    /**
     * 从上下文中找到指定的元素信息
     */
    @Sp
    @Override
    public <E extends abv.ca> E get(@Ho final abv.cb<E> key);

    @Ho
    @Override
    public abv minusKey(@Ho final abv.cb<?> key);

    /**
     * Default implementations of the element operations.
     */
    final class DefaultImpls {

        /**
         * Default implementation of fold.
         */
        public static <R> R fold(@Ho final ContinuationInterceptor thiz, final R initial, @Ho final O3<? super R, ? super abv.ca, ? extends R> operation) {
            G9.co(operation, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return abv.ca.bz.bz(thiz, initial, operation);
        }

        /**
         * Default implementation of plus.
         */
        @Ho
        public static abv plus(@Ho final ContinuationInterceptor thiz, @Ho final abv context) {
            G9.co(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return abv.ca.bz.cc(thiz, context);
        }

        /**
         * Default implementation of minusKey.
         * 从上下文信息中，建议删除指定的数据
         */
        @Ho
        public static abv minusKey(@Ho final ContinuationInterceptor thiz, @Ho final abv.cb<?> key) {
            abv thizZ = thiz;
            G9.co(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (key instanceof ck) {
                final ck ce = (ck) key;
                return (ce.bz(thiz.getKey()) && ce.ca(thiz) != null) ? alm.cj : thizZ;
            }
            return (ContinuationInterceptor.key == key) ? alm.cj : thizZ;
        }
        
        @Sp
        public static <E extends abv.ca> E getElement(@Ho final ContinuationInterceptor thiz, @Ho final abv.cb<E> key) {
            G9.co(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!(key instanceof ck)) {
                E cast = null;
                if (ContinuationInterceptor.key == key) {
                    G9.cm(thiz, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cast = (E) thiz;
                }
                return cast;
            }
            final ck ce = (ck) key;
            if (ce.bz(thiz.getKey())) {
                final abv.ca result = ce.ca(thiz);
                return (E) (result);
            }
            return (E) null;
        }

        /**
         * 只检查参数不为空。
         */
        public static void checkContinuation(@Ho final ContinuationInterceptor thiz, @Ho final Continuation<?> continuation) {
            G9.co(continuation, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ctx key 类
     */
    final class Key2 implements abv.cb<ContinuationInterceptor> {
        public static final Key2 instance = new Key2();
    }
}
