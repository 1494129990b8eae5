package org.cocos2dx;

import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FF {
    @InlineOnly
    public static final Void todo() {
        throw new kotlin.NotImplementedError();
    }

    @InlineOnly
    public static final Void fail(String message) {
        Preconditions2.checkNotNull(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw new kotlin.NotImplementedError(StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
    }

    @InlineOnly
    @SinceVersion(version = "1.1")
    public static final <T> T cb(T receiver, Function1<? super T, Unit> block) {
        Preconditions2.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        block.invoke(receiver);
        return receiver;
    }

    @InlineOnly
    public static final <T> T alsoStrict(T receiver, Function1<? super T, Unit> block) {
        Preconditions2.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        block.invoke(receiver);
        return receiver;
    }

    @InlineOnly
    public static final <T, R> R cd(T receiver, Function1<? super T, ? extends R> block) {
        Preconditions2.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return block.invoke(receiver);
    }

    @InlineOnly
    public static final void ce(int times, Function1<? super Integer, Unit> action) {
        Preconditions2.checkNotNull(action, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (int index = 0; index < times; index++) {
            action.invoke(index);
        }
    }

    @InlineOnly
    public static final <T, R> R letChained(T receiver, Function1<? super T, ? extends R> block) {
        Preconditions2.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return block.invoke(receiver);
    }

    @InlineOnly
    public static final <R> R cg(Function0<? extends R> block) {
        Preconditions2.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return block.invoke();
    }

    @InlineOnly
    @SinceVersion(version = "1.1")
    public static final <T> T ch(T receiver, Function1<? super T, Boolean> predicate) {
        Preconditions2.checkNotNull(predicate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (!predicate.invoke(receiver)) ? null : receiver;
    }

    @InlineOnly
    @SinceVersion(version = "1.1")
    public static final <T> T ci(T receiver, Function1<? super T, Boolean> predicate) {
        Preconditions2.checkNotNull(predicate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return predicate.invoke(receiver) ? null : receiver;
    }

    @InlineOnly
    public static final <T, R> R letNullable(T receiver, Function1<? super T, ? extends R> block) {
        Preconditions2.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return block.invoke(receiver);
    }
}
