/*
 * Declares public numeric constants and a set of public String constants. The int and long fields
 * are plain literals, while each String field is built during class initialization by passing two
 * StringDecoder.decode results to PairResolver.resolve. Nothing here holds mutable state; the only
 * order that matters is the JVM running the static initializers top to bottom the first time the
 * class is initialized.
 */
package org.cocos2dx;

/**
 * Only static final fields are declared, so the implicit public no-argument constructor yields
 * instances with no state of their own; all values are read through the class name.
 */
public class AppConstants {

    /**
     * Literal int fields like this one are compile-time constants, so javac copies their values
     * into each class that reads them; after changing one, every user must be recompiled or it
     * keeps the old number.
     */
    public static final int TWO = 2;
    public static final int THREE = 3;
    /**
     * THIRTY times THOUSAND gives 30000, the value written out in TIMEOUT_30_SECONDS; the two are
     * not linked in code, so editing one leaves the other unchanged.
     */
    public static final int THIRTY = 30;
    public static final int FIFTY = 50;
    public static final int THOUSAND = 1000;
    public static final int TWENTY = 20;

    /**
     * The long timeouts step up by factors: 30000 × 10 = 300000 and 300000 × 6 = 1800000, which
     * fit their names if counted in milliseconds (5 × 60 × 1000 and 30 × 60 × 1000).
     */
    public static final long TIMEOUT_30_SECONDS = 30000L;
    public static final long TIMEOUT_5_MINUTES = 300000L;
    public static final long TIMEOUT_30_MINUTES = 1800000L;

    /**
     * 1024 is 2 to the 10th, distinct from the decimal 1000 kept in THOUSAND and THOUSAND_ALT.
     */
    public static final int KIBIBYTE = 1024;
    /**
     * Holds the same value as THOUSAND but is a separate constant, so code reading one is not
     * affected by edits to the other.
     */
    public static final int THOUSAND_ALT = 1000;

    // Each string is decoded from byte pairs when the class is initialized
    public static final String stringConstantBz = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Unlike the numeric fields, these Strings come from method calls, so they are not
     * compile-time constants: reading any of them triggers class initialization, which runs every
     * initializer in this class in textual order, while reading only the int or long literals does
     * not.
     */
    public static final String stringConstantCa = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Within each initializer Java evaluates arguments left to right, so the first decode call
     * finishes before the second starts, and resolve runs only after both have returned.
     */
    public static final String stringConstantCb = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantCc = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * If any decode or resolve call in these initializers throws, class initialization fails with
     * ExceptionInInitializerError and later attempts to use the class raise NoClassDefFoundError;
     * only literal constants already copied into callers stay readable.
     */
    public static final String stringConstantCd = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantCe = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantCf = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{},
            new byte[]{}));
    public static final String stringConstantCg = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantCh = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * No initializer reads another field of this class, so entries can be reordered or removed
     * without any of them seeing a field that is still null.
     */
    public static final String stringConstantCi = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{},
            new byte[]{}));
    public static final String stringConstantCk = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantCm = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * The suffixes after stringConstant are labels only; the value each field holds follows solely
     * from what its two decode calls and the resolve call return, so callers must be checked
     * before changing any entry.
     */
    public static final String stringConstantCw = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantCx = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{},
            new byte[]{}));
    public static final String stringConstantCy = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantCz = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDa = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDb = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{},
            new byte[]{}));
    public static final String stringConstantDc = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDd = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDe = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDf = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDg = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDh = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDi = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Each field runs three method calls during class initialization, so the cost of loading this
     * class grows with the number of entries, and all of it is paid at first use rather than when
     * a given field is read.
     */
    public static final String stringConstantDj = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDk = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{},
            new byte[]{}));
    public static final String stringConstantDl = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDm = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDn = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDo = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDp = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDq = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDr = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDs = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDt = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDu = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{},
            new byte[]{}));
    public static final String stringConstantDv = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Because the fields are final, each reference is fixed once initialization ends, and since
     * String is immutable no caller can alter the shared values.
     */
    public static final String stringConstantDw = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDx = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDy = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantDz = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantEa = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantEb = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{},
            new byte[]{}));
    public static final String stringConstantEc = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{},
            new byte[]{}));
    public static final String stringConstantEd = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantEe = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantEf = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantEg = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantEh = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantEi = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantEj = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{},
            new byte[]{}));
    public static final String stringConstantEk = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantEl = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantEm = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{},
            new byte[]{}));
    public static final String stringConstantEn = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantEo = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantEp = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String stringConstantEq = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Last initializer in the class; once it returns, initialization completes, and the JVM makes
     * every field set above visible to any thread that then uses the class, without extra
     * synchronization.
     */
    public static final String stringConstantEr = PairResolver.resolve(StringDecoder.decode(new byte[]{},
            new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
}
