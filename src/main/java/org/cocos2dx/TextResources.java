/*
 * Holds 29 string constants, each produced once by StringDecoder.decode while the class
 * initializes. Because they come from method calls and are not compile-time constants, callers
 * read the fields at run time instead of inlining them. An exception thrown by decode surfaces as
 * ExceptionInInitializerError on first use of the class, after which the class stays unusable.
 */
package org.cocos2dx;

public class TextResources {
    public final static String message01=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message02=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message03=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message04=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message05=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message06=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message07=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message08=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message09=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message10=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message11=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message12=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message13=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message14=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message15=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message16=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message17=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message18=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message19=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message20=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message21=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message22=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message23=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message24=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message25=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message26=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message27=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message28=StringDecoder.decode(new byte[] {},new byte[] {});
    public final static String message29=StringDecoder.decode(new byte[] {},new byte[] {});

    /**
     * Unlike the messages, this field is neither final nor volatile and starts as null; any code
     * may reassign it, and readers on other threads need outside synchronization to see a write.
     */
    public static String overrideValue = null;
}
