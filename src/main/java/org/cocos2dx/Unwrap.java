/*
 * Gathers a shared sentinel object, three integer state constants and four empty methods marked
 * with InlineMarker. It also provides a helper that returns the IncompleteState held by an
 * OutcomeHolder, or treats the given object itself as one.
 */
package org.cocos2dx;

public final class Unwrap {
    @NeverNull
    public static final Object sentinel = new Token(StringDecoder.decode(new byte[]{}, new byte[]{}));


    @NeverNull
    public static final Object getSentinel() {
        return sentinel;
    }

    public static final int STATE_0 = 0 ;
    public static final int STATE_1 = 1 ;
    public static final int STATE_2 = 2 ;

    @InlineMarker
    public static void noOpFirst() {}
    @InlineMarker
    public static void noOpSecond() {}
    @InlineMarker
    public static void noOpThird() {}
    @InlineMarker
    public static void noOpFourth() {}

    // Returns the outcome wrapped in a holder, or the object itself as an outcome.
    @NeverNull
    @InlineMarker
    public static final IncompleteState unwrap(@NeverNull Object e) {
        OutcomeHolder holder;
        if (e instanceof OutcomeHolder) {
            holder = (OutcomeHolder) e;
        } else {
            holder = null;
        }

        IncompleteState outcome;
        if (holder != null) {
            outcome = holder.value;
            // A holder whose value is null is not returned. Control falls through to the cast
            // below, which throws ClassCastException unless the object is itself an
            // IncompleteState.
            if (outcome != null) {
                return outcome;
            }
        }

        outcome = (IncompleteState) e;
        return outcome;
    }

}
