package org.cocos2dx;

import java.nio.charset.Charset;

public final class Bytes {
   public static final Charset charset = Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));

   public static boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
      for(int i = 0; i < byteCount; ++i) {
         if (a[i + aOffset] != b[i + bOffset]) {
            return false;
         }
      }

      return true;
   }

   public static void checkOffsetAndCount(long size, long offset, long byteCount) {
      if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), size, offset, byteCount));
      }
   }

   public static int reverseInt(int value) {
      return value << 24 | (value & '\uff00') << 8 | (value & 16711680) >>> 8 | value >>> 24;
   }

   public static long reverseLong(long value) {
      return value << 56 | (value & 65280L) << 40 | (value & 16711680L) << 24 | (value & 4278190080L) << 8 | (value & 1095216660480L) >>> 8 | (value & 280375465082880L) >>> 24 | (value & 71776119061217280L) >>> 40 | value >>> 56;
   }

   public static short reverseShort(short value) {
      return (short)((value & 255) << 8 | (value & '\uff00') >>> 8);
   }

   public static void throwUnchecked(Throwable throwable) {
      sneakyThrow(throwable);
   }

   // Rethrows any throwable without declaring it, by way of the unchecked cast to T.
   public static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
