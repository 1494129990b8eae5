/*
 * Repeating-key XOR between bytes and strings: readBytes XORs a string's UTF-8 bytes, and decode
 * XORs bytes back into a UTF-8 string. Running it twice with the same key restores the input.
 */
package org.cocos2dx;

import java.nio.charset.StandardCharsets;

public final class XorStringCodec
  implements StringCodec
{
  // XORs the data in place with the key, repeating the key over the data
  public static byte[] xor(byte[] dataBytes, byte[] keyBytes)
  {
    int dataLen = dataBytes.length;
    int keyLen = keyBytes.length;
    int i = 0;
    int k = 0;
    while (i < dataLen)
    {
      // Index k cycles through the key, so a 2-byte key covers bytes 0, 2, 4 with key[0]. An empty
      // key throws as soon as there is data.
      if (k >= keyLen) {
        k = 0;
      }
      dataBytes[i] = ((byte)(dataBytes[i] ^ keyBytes[k]));
      i++;
      k++;
    }
    return dataBytes;
  }
  
  @Override
  public boolean isSupported(String value)
  {
    return true;
  }
  
  public String decode(byte[] dataBytes, byte[] keyBytes)
  {
    // Rewrites the given array in place.
    return new String(xor(dataBytes, keyBytes), StandardCharsets.UTF_8);
  }
  
  @Override
  public byte[] readBytes(String dataString, byte[] keyBytes)
  {
    return xor(dataString.getBytes(StandardCharsets.UTF_8), keyBytes);
  }
}
