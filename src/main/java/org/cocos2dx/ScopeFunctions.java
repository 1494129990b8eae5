package org.cocos2dx;

import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.SinceKotlin;

public class ScopeFunctions {
    /**
     * Never returns normally; the Void return type lets a call stand where a value is expected.
     */
    @InlineOnly
    public static final Void todo() {
        throw new kotlin.NotImplementedError();
    }

    /**
     * The message argument is checked before use; the error text is the decoded prefix followed by
     * message.
     */
    @InlineOnly
    public static final Void todo(String message) {
        NullChecks.checkNotNull(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw new kotlin.NotImplementedError(StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
    }

    /**
     * Runs block for its side effect and returns the very same receiver object, whatever block
     * does with it.
     */
    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final <T> T also(T receiver, Function1<? super T, Unit> block) {
        NullChecks.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        block.invoke(receiver);
        return receiver;
    }

    /**
     * Same body as also: block's Unit result is ignored and the receiver is returned.
     */
    @InlineOnly
    public static final <T> T apply(T receiver, Function1<? super T, Unit> block) {
        NullChecks.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        block.invoke(receiver);
        return receiver;
    }

    /**
     * Returns what block produces, which can differ in type from the receiver.
     */
    @InlineOnly
    public static final <T, R> R let(T receiver, Function1<? super T, ? extends R> block) {
        NullChecks.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return block.invoke(receiver);
    }

    /**
     * Calls action with indices 0 to times-1 in order; for times 3 that is 0, 1, 2, and zero or a
     * negative count makes no calls at all.
     */
    @InlineOnly
    public static final void repeat(int times, Function1<? super Integer, Unit> action) {
        NullChecks.checkNotNull(action, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (int index = 0; index < times; index++) {
            action.invoke(index);
        }
    }

    /**
     * Same body as let and with: block's result is returned.
     */
    @InlineOnly
    public static final <T, R> R run(T receiver, Function1<? super T, ? extends R> block) {
        NullChecks.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return block.invoke(receiver);
    }

    /**
     * The form without a receiver: it just invokes block and returns its result.
     */
    @InlineOnly
    public static final <R> R run(Function0<? extends R> block) {
        NullChecks.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return block.invoke();
    }

    /**
     * Returns the receiver when predicate gives true, else null; a null receiver therefore yields
     * null either way.
     */
    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final <T> T takeIf(T receiver, Function1<? super T, Boolean> predicate) {
        NullChecks.checkNotNull(predicate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (!predicate.invoke(receiver)) ? null : receiver;
    }

    /**
     * Mirror of takeIf: the receiver is kept only when predicate gives false.
     */
    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final <T> T takeUnless(T receiver, Function1<? super T, Boolean> predicate) {
        NullChecks.checkNotNull(predicate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return predicate.invoke(receiver) ? null : receiver;
    }

    /**
     * Same body as let, with the receiver passed first and block second.
     */
    @InlineOnly
    public static final <T, R> R with(T receiver, Function1<? super T, ? extends R> block) {
        NullChecks.checkNotNull(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return block.invoke(receiver);
    }
}
