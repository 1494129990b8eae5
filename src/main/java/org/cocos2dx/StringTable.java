/*
 * Holds named string constants that are set once when the class is initialized. Most are produced
 * by StringDecoder.decode from two byte arrays, and six are plain nulls.
 */
package org.cocos2dx;

/**
 * The fields are public static final, so callers read them directly, and their values are fixed
 * once initialization ends.
 */
public class StringTable {
	/**
	 * Each decode call runs in the static initializer, in textual order, so an exception thrown by
	 * StringDecoder.decode fails the whole class initialization with ExceptionInInitializerError,
	 * and every field becomes unreachable.
	 */
	public static final String valueBz = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCa = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCb = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCc = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCd = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCe = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCf = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCg = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCh = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCi = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCj = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCk = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCl = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCm = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	/**
	 * These six fields are null, so a caller that dereferences one gets a NullPointerException,
	 * unlike the decoded fields around them.
	 */
	public static final String valueCn = null;
	public static final String valueCo = null;
	public static final String valueCp = null;
	public static final String valueCq = null;
	public static final String valueCr = null;
	/**
	 * Null constants are not compile-time constants, so reads of these fields also go through
	 * StringTable and trigger its initialization.
	 */
	public static final String valueCs = null;
	/**
	 * Decoding resumes here and, by initializer order, runs only after the null assignments above.
	 */
	public static final String valueCt = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCu = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCv = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCw = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCx = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCy = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueCz = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueDa = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueDb = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueDc = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueDd = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueDe = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueDf = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String valueDg = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	/**
	 * This is the final decode call, so class initialization completes only after it returns.
	 */
	public static final String valueDh = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
}
