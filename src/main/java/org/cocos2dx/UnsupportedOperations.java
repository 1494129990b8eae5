/*
 * Holds two helpers that take a property reference. fail checks that it isn't null and then always
 * throws NotImplementedError, so it never returns its boolean, while noOp ignores its argument.
 */
package org.cocos2dx;

import com.google.common.base.Preconditions;
import kotlin.NotImplementedError;
import kotlin.reflect.KProperty0;
import kotlin.SinceKotlin;

public final class UnsupportedOperations {
    public static final boolean fail(@ParamMarker KProperty0<?> property) {
        Preconditions.checkNotNull(property, StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw new NotImplementedError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @InlineOnly
    @SinceKotlin(version = "1.2")
    public static void noOp(KProperty0 property) {
    }
}
