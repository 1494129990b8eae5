/*
 * Offers static JSON and Android helpers: a shallow copy of an object, a deep structural
 * comparison, an empty-safe string check, and lowercasing with a fallback. It also has a
 * permission check that calls a method found on Activity through reflection. Every error path logs
 * under TAG through the shared LevelLogger or returns a neutral value (null or false) instead of
 * throwing.
 */
package org.cocos2dx;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {
   /**
    * The tag handed to every logger call in this class.
    */
   public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
   public static LevelLogger logger = LevelLogger.getInstance();

   // Copies the top-level mappings of source into a new object.
   public static JSONObject copy(JSONObject source) {
      if (source == null) {
         return null;
      }
      if (source.length() == 0) {
         return new JSONObject();
      }
      JSONArray names;
      try {
         // If names() throws, the error is logged and the copy goes on with no names, so the
         // result is an empty object.
         names = source.names();
      } catch (ArrayIndexOutOfBoundsException e) {
         logger.error(TAG, e.toString());
         names = null;
      }
      int i = 0;
      int copyLen;
      if (names != null) {
         copyLen = names.length();
      } else {
         copyLen = 0;
      }
      String[] nameArray = new String[copyLen];
      for (; i < copyLen; i++) {
         nameArray[i] = names.optString(i);
      }
      try {
         // Only the collected names are copied across. A JSONException yields null, the same
         // result as a null source.
         return new JSONObject(source, nameArray);
      } catch (JSONException e) {
         logger.error(TAG, e.toString());
         return null;
      }
   }

   public static boolean hasRequiredPermissions(Context context) {
      // True when either of two permissions, each resolved from encoded strings, is granted.
      return isPermissionGranted(context,
              StringDecoder.resolve(StringDecoder2.decode(new byte[]{},
              new byte[]{}),
              StringDecoder2.decode(new byte[]{}, new byte[]{}))) || isPermissionGranted(context,
              StringDecoder.resolve(StringDecoder2.decode(new byte[]{},
              new byte[]{}),
              StringDecoder2.decode(new byte[]{}, new byte[]{})));
   }

   // Calls the permission check reflectively; a result of 0 means granted.
   public static boolean isPermissionGranted(Context context, String permission) {
      try {
         String methodName = StringDecoder2.decode(new byte[]{},
                 new byte[]{});
         byte[] key = {};
         // Any failure returns false. This covers a missing method, a context that is not an
         // Activity, and a result that does not parse as an int.
         if (Integer.parseInt(Activity.class
                 .getMethod(StringDecoder.resolve(methodName, StringDecoder2.decode(key, new byte[]{})), String.class)
                 .invoke(context, permission).toString()) == 0) {
            return true;
         }
      } catch (Exception e) {}
      return false;
   }

   public static boolean isEmpty(String s) {
      return s == null || s.length() == 0;
   }

   // Compares two objects key by key, recursing into nested objects and arrays.
   public static boolean jsonEquals(JSONObject a, JSONObject b) {
      // This also covers both being null.
      if (a == b) {
         return true;
      }
      // Exactly one side is null here, so they cannot match.
      if (a != null && b == null || a == null && b != null) {
         return false;
      }
      try {
         // Equal lengths plus every key of a found in b means the key sets are the same.
         if (a.length() != b.length()) {
            return false;
         }
         Iterator<String> aKeys = a.keys();
         while (aKeys.hasNext()) {
            String key = aKeys.next();
            if (!b.has(key)) {
               return false;
            }
            Object aValue = a.get(key);
            Object bValue = b.get(key);
            // Classes must match exactly, so an Integer 1 and a Long 1 count as different.
            if (!aValue.getClass().equals(bValue.getClass())) {
               return false;
            }
            if (aValue.getClass() == JSONObject.class) {
               if (!jsonEquals((JSONObject) aValue, (JSONObject) bValue)) {
                  return false;
               }
               continue;
            }
            if (aValue.getClass() == JSONArray.class) {
               JSONArray aArray = (JSONArray) aValue;
               JSONArray bArray = (JSONArray) bValue;
               if (aArray.length() != bArray.length()) {
                  return false;
               }
               // Each pair of elements is compared as the value of a one-key object.
               for (int i = 0; i < aArray.length(); i++) {
                  if (!jsonEquals(new JSONObject().put(key, aArray.get(i)), new JSONObject().put(key, bArray.get(i)))) {
                     return false;
                  }
               }
               continue;
            }
            // Any other value, such as a String, a number or JSONObject.NULL, is compared with
            // equals.
            if (!aValue.equals(bValue)) {
               return false;
            }
         }
         return true;
      } catch (JSONException e) {
         return false;
      }
   }

   /**
    * A null or empty text is replaced by a resolved default before lowercasing. toLowerCase uses
    * the default locale.
    */
   public static String normalizeLowerCase(String text) {
      return (isEmpty(text)
              ? StringDecoder.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}),
              StringDecoder2.decode(new byte[]{}, new byte[]{})) : text).toLowerCase();
   }
}
