package org.cocos2dx;

public class FF {
    @T7
    public static final Void todo() {
        throw new NotImplementedException(null, 1, null);
    }

    @T7
    public static final Void fail(String message) {
        Preconditions2.checkNotNull(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw new NotImplementedException(StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
    }

    @T7
    @oF(version = "1.1")
    public static final <T> T cb(T receiver, Callback2<? super T, DL> block) {
        Preconditions2.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        block.invoke(receiver);
        return receiver;
    }

    @T7
    public static final <T> T alsoStrict(T receiver, Callback2<? super T, DL> block) {
        Preconditions2.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        block.invoke(receiver);
        return receiver;
    }

    @T7
    public static final <T, R> R cd(T receiver, Callback2<? super T, ? extends R> block) {
        Preconditions2.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return block.invoke(receiver);
    }

    @T7
    public static final void ce(int times, Callback2<? super Integer, DL> action) {
        Preconditions2.checkNotNull(action, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (int index = 0; index < times; index++) {
            action.invoke(index);
        }
    }

    @T7
    public static final <T, R> R letChained(T receiver, Callback2<? super T, ? extends R> block) {
        Preconditions2.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return block.invoke(receiver);
    }

    @T7
    public static final <R> R cg(Factory<? extends R> block) {
        Preconditions2.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return block.invoke();
    }

    @T7
    @oF(version = "1.1")
    public static final <T> T ch(T receiver, Callback2<? super T, Boolean> predicate) {
        Preconditions2.checkNotNull(predicate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (!predicate.invoke(receiver)) ? null : receiver;
    }

    @T7
    @oF(version = "1.1")
    public static final <T> T ci(T receiver, Callback2<? super T, Boolean> predicate) {
        Preconditions2.checkNotNull(predicate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return predicate.invoke(receiver) ? null : receiver;
    }

    @T7
    public static final <T, R> R letNullable(T receiver, Callback2<? super T, ? extends R> block) {
        Preconditions2.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return block.invoke(receiver);
    }
}
