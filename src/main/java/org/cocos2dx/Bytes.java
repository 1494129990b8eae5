/*
 * Static byte-level helpers: a shared charset, comparison of byte ranges, bounds checking,
 * byte-order reversal for short, int and long, and rethrowing any throwable without declaring it.
 * The methods are independent of one another and share no state apart from the charset constant.
 */
package org.cocos2dx;

import java.nio.charset.Charset;

public final class Bytes {
   public static final Charset charset = Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));

   /**
    * No bounds check is made, so a range past either array's end throws
    * ArrayIndexOutOfBoundsException; a byteCount of zero or less returns true without reading
    * anything.
    */
   public static boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
      for(int i = 0; i < byteCount; ++i) {
         if (a[i + aOffset] != b[i + bOffset]) {
            return false;
         }
      }

      return true;
   }

   public static void checkOffsetAndCount(long size, long offset, long byteCount) {
      // OR-ing offset and byteCount sets the sign bit if either is negative, so one test covers
      // both; comparing size - offset with byteCount avoids the overflow that offset + byteCount
      // could hit near Long.MAX_VALUE.
      if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), size, offset, byteCount));
      }
   }

   /**
    * Swaps the four bytes, so 0x11223344 becomes 0x44332211; the unsigned shifts keep the sign bit
    * from spreading into the result.
    */
   public static int reverseInt(int value) {
      return value << 24 | (value & 0xff00) << 8 | (value & 0xff0000) >>> 8 | value >>> 24;
   }

   public static long reverseLong(long value) {
      return value << 56 | (value & 0xff00L) << 40 | (value & 0xff0000L) << 24 | (value & 0xff000000L) << 8 | (value & 0xff00000000L) >>> 8 | (value & 0xff0000000000L) >>> 24 | (value & 0xff000000000000L) >>> 40 | value >>> 56;
   }

   public static short reverseShort(short value) {
      return (short)((value & 0xff) << 8 | (value & 0xff00) >>> 8);
   }

   public static void throwUnchecked(Throwable throwable) {
      sneakyThrow(throwable);
   }

   // Rethrows any throwable without declaring it, by way of the unchecked cast to T.
   public static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
