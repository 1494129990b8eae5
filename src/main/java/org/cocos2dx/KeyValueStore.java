/*
 * Static key-value store backed by one SQLite database, whose state lives in static fields that
 * init must fill before any read or write. Keys and values pass through AesCipher with cipherKey
 * before they reach the database, and lookups bind the encrypted key, so they rely on
 * encryptWithKey giving the same output for the same input. The typed putters turn values into
 * strings and go through putString, putWithTimestamp and insertRow, which stores the encrypted
 * key, the encrypted value and the current time. The typed getters read through getString and
 * parse the text, falling back to the caller's default. getMap returns every stored value for a
 * key, indexed by its timestamp.
 */
package org.cocos2dx;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class KeyValueStore {
    /**
     * Passed to SQLiteOpenHelper, which calls onUpgrade only when the file on disk has a lower
     * version than this.
     */
    public static final int databaseVersion = 1;
    /**
     * Null until init opens it and again after close; every query and write goes through it.
     */
    public static SQLiteDatabase database;
    public static DatabaseHelper helper;
    /**
     * MD5 of dbName plus the app's package name, so the same dbName gives a different key in each
     * app.
     */
    public static String cipherKey;
    /**
     * Built from the second half of dbName; for an odd length this half gets the extra character,
     * e.g. "abc" gives file "bc" and table "a".
     */
    public static String dbFileName;
    public static String tableName;

    /**
     * A missing or empty value returns the default; unparseable text prints a stack trace and also
     * returns the default, e.g. "3.5" gives 3.5 but "x" gives defaultValue.
     */
    public static double getDouble(String key, double defaultValue) {
        String str = getString(key);
        if (str != null) {
            try {
                defaultValue = Double.parseDouble(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return defaultValue;
    }

    public static float getFloat(String key, float defaultValue) {
        String str = getString(key);
        if (str != null) {
            try {
                defaultValue = Float.parseFloat(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return defaultValue;
    }

    /**
     * Integer.parseInt rejects decimal text, so a value stored by putDouble, such as "1.0", comes
     * back as defaultValue.
     */
    public static int getInt(String key, int defaultValue) {
        String str = getString(key);
        if (str != null) {
            try {
                defaultValue = Integer.parseInt(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return defaultValue;
    }

    /**
     * Text outside the long range throws NumberFormatException, which is caught, so the default is
     * returned.
     */
    public static long getLong(String key, long defaultValue) {
        String str = getString(key);
        if (str != null) {
            try {
                defaultValue = Long.parseLong(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return defaultValue;
    }

    /**
     * Binds both encrypted keys in order; the loop keeps the column from the last row read, and
     * the result stays null if there are no rows or the query throws.
     */
    public static Long getLongForKeys(String firstKey, String secondKey) {
        Long result = null;
        String[] selectArgs = new String[]{AesCipher.encryptWithKey(firstKey, cipherKey), AesCipher.encryptWithKey(secondKey, cipherKey)};
        try {
            String selectSQL = StringDecoder.decode(new byte[]{}, new byte[]{}) + tableName + StringDecoder.decode(new byte[]{}, new byte[]{});
            Cursor cursor = database.rawQuery(selectSQL, selectArgs);

            while(cursor.moveToNext()) {
                String columnKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                result = cursor.getLong(cursor.getColumnIndex(columnKey));
            }

            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String getDbFileName() {
        return dbFileName;
    }

    /**
     * Reads every row and walks the cursor up to index; unlike getString, the column text is
     * returned without decryptWithKey.
     */
    public static String getKeyAt(int index) {
        String key = null;

        try {
            String selectSQL = StringDecoder.decode(new byte[]{}, new byte[]{}) + tableName + StringDecoder.decode(new byte[]{}, new byte[]{});
            Cursor cursor = database.rawQuery(selectSQL, null);
            // With 3 rows, index 0 to 2 walks the cursor, while -1 or 3 closes it and returns
            // null.
            if (index >= 0 && index < cursor.getCount()) {
                int position = 0;

                while(cursor.moveToNext()) {
                    if (position == index) {
                        String columnKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                        key = cursor.getString(cursor.getColumnIndex(columnKey));
                        break;
                    }

                    ++position;
                }

                cursor.close();
                return key;
            } else {
                cursor.close();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return key;
        }
    }

    // Shifts every digit up by 17 so '0'..'9' become 'A'..'J'
    public static String encodeKeyPart(String keyPart) {
        // "v2" becomes "vC", and non-digits stay as they are; Character.isDigit also accepts
        // non-ASCII digits, which get the same shift of 17.
        StringBuilder sb = new StringBuilder();
        char[] chars = keyPart.toCharArray();
        int length = chars.length;

        for(int i = 0; i < length; ++i) {
            char ch = chars[i];
            if (Character.isDigit(ch)) {
                ch = (char)(ch + 17);
            }

            sb.append(ch);
        }

        String encoded = sb.toString();
        // Logs both the input part and its encoded form through TreeLogger.
        TreeLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + keyPart + StringDecoder.decode(new byte[]{}, new byte[]{}) + encoded);
        return encoded;
    }

    public static void put(@NonNull String key, @NonNull Object newValue) {
        putValue(key, newValue, false);
    }

    /**
     * Boxed numbers and booleans go through String.valueOf, and anything else through toString, so
     * Boolean.TRUE is stored as "true"; a null newValue matches no instanceof test and throws on
     * toString.
     */
    public static void putValue(@NonNull String key, @NonNull Object newValue, boolean useFirstStatement) {
        String valueStr;
        if (newValue instanceof String) {
            valueStr = (String)newValue;
        } else if (newValue instanceof Integer || newValue instanceof Long || newValue instanceof Float || newValue instanceof Boolean || newValue instanceof Double) {
            valueStr = String.valueOf(newValue);
        } else {
            valueStr = newValue.toString();
        }

        putWithTimestamp(key, valueStr, useFirstStatement);
    }

    /**
     * The flag picks one of two statement texts; both take the same three arguments in this order:
     * encrypted key, encrypted value, timestamp. Failures are printed, not thrown.
     */
    public static void insertRow(String key, String value, long timestamp, boolean useFirstStatement) {
        String encryptedKey = AesCipher.encryptWithKey(key, cipherKey);
        String encryptedValue = AesCipher.encryptWithKey(value, cipherKey);

        try {
            String insertSQL;
            if (useFirstStatement) {
                insertSQL = StringDecoder.decode(new byte[]{}, new byte[]{}) + tableName + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                insertSQL = StringDecoder.decode(new byte[]{}, new byte[]{}) + tableName + StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            database.execSQL(insertSQL, new Object[]{encryptedKey, encryptedValue, timestamp});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putWithTimestamp(String key, String value, boolean useFirstStatement) {
        // Wall-clock milliseconds; these become the keys of the map getMap returns.
        long timestamp = System.currentTimeMillis();
        insertRow(key, value, timestamp, useFirstStatement);
    }

    public static void putStringSet(String name, Set<String> values) {
        // A null set is passed on as a null array; otherwise the array order is whatever the set's
        // iteration gives.
        String[] strings = values == null ? null : values.toArray(new String[0]);
        putStringArray(name, strings);
    }

    public static void putJson(String key, JSONObject jsonObject) {
        putString(key, jsonObject.toString());
    }

    public static void putStringArray(String key, String[] values) {
        // The separator text comes from the same StringDecoder call that getStringArray splits on;
        // split removes trailing empty strings, so joining ["a", ""] reads back as ["a"].
        putString(key, values == null ? null : TextUtils.join(StringDecoder.decode(new byte[]{}, new byte[]{}), values));
    }

    /**
     * Returns false for a null context or an empty name, and true straight away when a database is
     * already open, so a second call with another name keeps the first database.
     */
    public static boolean init(@NonNull Context context, @NonNull String dbName) {
        if (context != null && !TextUtils.isEmpty(dbName)) {
            if (database != null) {
                return true;
            } else {
                // The key, file name and table name must be set before DatabaseHelper is built,
                // because its constructor reads getDbFileName and onCreate reads getTableName.
                cipherKey = CryptoUtils.md5(dbName + context.getPackageName());
                // For dbName "ab12cd" the half is 3, so the file is "2cd" encoded to "Ccd" and the
                // table is "ab1" encoded to "abB".
                dbFileName = encodeKeyPart(dbName.substring(dbName.length() / 2));
                tableName = encodeKeyPart(dbName.substring(0, dbName.length() / 2));
                helper = new DatabaseHelper(context);
                // Opening creates the file when it is absent, and SQLiteOpenHelper then runs
                // onCreate.
                database = helper.getWritableDatabase();
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any case, so any other stored text yields
     * false rather than defaultValue; the default applies only when nothing is stored.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        String str = getString(key);
        if (str != null) {
            try {
                defaultValue = Boolean.parseBoolean(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return defaultValue;
    }

    public static String getTableName() {
        return tableName;
    }

    /**
     * If the query returns several rows, the last one read is the value used; a missing, null or
     * empty column returns null, and anything else is decrypted with cipherKey.
     */
    public static String getString(String key) {
        String[] queryParams = new String[]{AesCipher.encryptWithKey(key, cipherKey)};
        String encryptedValue = null;

        try {
            String querySQL = StringDecoder.decode(new byte[]{}, new byte[]{}) + tableName + StringDecoder.decode(new byte[]{}, new byte[]{});
            Cursor cursor = database.rawQuery(querySQL, queryParams);

            while(cursor.moveToNext()) {
                String columnKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                encryptedValue = cursor.getString(cursor.getColumnIndex(columnKey));
            }

            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return TextUtils.isEmpty(encryptedValue) ? null : AesCipher.decryptWithKey(encryptedValue, cipherKey);
    }

    public static Map<Long, String> touchAndGetMap(String key, long timestamp) {
        // touch runs first, so getMap reads the rows after touch's statement has been applied.
        touch(key, timestamp);
        return getMap(key);
    }

    /**
     * String.valueOf writes 1.0 as "1.0", which getDouble and getFloat parse back but getInt and
     * getLong do not.
     */
    public static void putDouble(String key, double value) {
        putString(key, String.valueOf(value));
    }

    public static void putFloat(String key, float value) {
        putString(key, String.valueOf(value));
    }

    public static void putInt(String key, int value) {
        putString(key, String.valueOf(value));
    }

    public static void putString(String key, String value) {
        putWithTimestamp(key, value, false);
    }

    public static void putBoolean(String key, boolean value) {
        putString(key, String.valueOf(value));
    }

    /**
     * Returns null when nothing is stored or the text is not a valid JSON object.
     */
    public static JSONObject getJson(String key) {
        JSONObject jsonObject = null;
        String jsonStr = getString(key);
        if (jsonStr != null) {
            try {
                jsonObject = new JSONObject(jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return jsonObject;
    }

    /**
     * Only the database is cleared; cipherKey, the names and helper keep their values, and a later
     * init opens a new database because it checks only database.
     */
    public static void close() {
        if (database != null) {
            database.close();
            database = null;
        }
    }

    /**
     * Binds the encrypted key and the given timestamp to a statement built around tableName;
     * errors are printed, not thrown.
     */
    public static void touch(String key, long timestamp) {
        String encryptedKey = AesCipher.encryptWithKey(key, cipherKey);

        try {
            String sql = StringDecoder.decode(new byte[]{}, new byte[]{}) + tableName + StringDecoder.decode(new byte[]{}, new byte[]{});
            database.execSQL(sql, new Object[]{encryptedKey, timestamp});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads at most one row, taking the column named by the decoded text; returns 0 when the
     * cursor is empty or the query throws.
     */
    public static int getCount() {
        int count = 0;

        try {
            String countSQL = StringDecoder.decode(new byte[]{}, new byte[]{}) + tableName;
            Cursor cursor = database.rawQuery(countSQL, null);
            if (cursor.moveToNext()) {
                String columnKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                count = cursor.getInt(cursor.getColumnIndex(columnKey));
            }

            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return count;
    }

    /**
     * Rows whose value column is empty are skipped; two rows with the same millisecond timestamp
     * collapse into one entry, the later one read replacing the earlier. The HashMap keeps no
     * order.
     */
    public static Map<Long, String> getMap(String key) {
        String[] selectArgs = new String[]{AesCipher.encryptWithKey(key, cipherKey)};
        Map<Long, String> timestampMap = new HashMap<>();

        try {
            String selectSQL = StringDecoder.decode(new byte[]{}, new byte[]{}) + tableName + StringDecoder.decode(new byte[]{}, new byte[]{});
            Cursor cursor = database.rawQuery(selectSQL, selectArgs);

            while(cursor.moveToNext()) {
                String valueColumn = StringDecoder.decode(new byte[]{}, new byte[]{});
                String encryptedValue = cursor.getString(cursor.getColumnIndex(valueColumn));
                String timestampColumn = StringDecoder.decode(new byte[]{}, new byte[]{});
                Long timestamp = cursor.getLong(cursor.getColumnIndex(timestampColumn));
                if (!TextUtils.isEmpty(encryptedValue)) {
                    String decryptedValue = AesCipher.decryptWithKey(encryptedValue, cipherKey);
                    timestampMap.put(timestamp, decryptedValue);
                }
            }

            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timestampMap;
    }

    public static void putLong(String key, long value) {
        putString(key, String.valueOf(value));
    }

    public static String[] getStringArray(String key) {
        String str = getString(key);
        String[] parts = null;
        if (str != null) {
            // split treats the decoded separator as a regular expression.
            parts = str.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return parts;
    }

    public static Set<String> getStringSet(String key) {
        String[] strings = getStringArray(key);
        // Duplicate parts collapse into one, and the original order is lost.
        return strings == null ? null : new HashSet<>(Arrays.asList(strings));
    }

    /**
     * Works like getLongForKeys with a single key: the value from the last row read, or null when
     * there are no rows or the query throws.
     */
    public static Long getLongValue(String key) {
        Long result = null;
        String[] selectArgs = new String[]{AesCipher.encryptWithKey(key, cipherKey)};
        try {
            String selectSQL = StringDecoder.decode(new byte[]{}, new byte[]{}) + tableName + StringDecoder.decode(new byte[]{}, new byte[]{});
            Cursor cursor = database.rawQuery(selectSQL, selectArgs);

            while(cursor.moveToNext()) {
                String columnKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                result = cursor.getLong(cursor.getColumnIndex(columnKey));
            }

            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static void remove(String key) {
        // Only the encrypted key is bound, so whatever statement runs sees the key in the same
        // form it was inserted in.
        Object[] deleteParams = new Object[]{AesCipher.encryptWithKey(key, cipherKey)};

        try {
            String deleteSQL = StringDecoder.decode(new byte[]{}, new byte[]{}) + tableName + StringDecoder.decode(new byte[]{}, new byte[]{});
            database.execSQL(deleteSQL, deleteParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the static names at construction time, so it works only after init has set them.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            super(context, KeyValueStore.getDbFileName(), null, KeyValueStore.databaseVersion);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs two statements on first creation, each built around the table name.
            String firstSQL = StringDecoder.decode(new byte[]{}, new byte[]{}) + KeyValueStore.getTableName() + StringDecoder.decode(new byte[]{}, new byte[]{});
            db.execSQL(firstSQL);

            String secondSQL = StringDecoder.decode(new byte[]{}, new byte[]{}) + KeyValueStore.getTableName() + StringDecoder.decode(new byte[]{}, new byte[]{});
            db.execSQL(secondSQL);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(oldVersion);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(newVersion);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Decoded once, when the class is first initialised.
     */
    public static final String decodedText = StringDecoder.decode(new byte[]{}, new byte[]{});
}
