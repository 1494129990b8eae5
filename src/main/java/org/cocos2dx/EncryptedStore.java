/*
 * Keeps strings in one SQLite table through static state shared by every method. setupDatabase or
 * initialize opens the database once and caches the helper, the writable handle and the app's
 * package name. insertValue, insertPair and queryValue run their strings through encrypt or
 * decrypt, which key the cipher with that package name and carry the ciphertext as Base64 text.
 * The store methods depend on initialize having run: until then database is null, and the
 * resulting exception is caught and printed. closeDatabase clears the handle so a later initialize
 * can open the database again.
 */
package org.cocos2dx;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptedStore {
    public static final int databaseVersion = 1;
    /**
     * Replaced by setupDatabase before the helper is built; DatabaseHelper reads it only when
     * constructed, so changing it afterwards does not affect an open database.
     */
    public static String databaseName = PairResolver.resolve(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
    public static String tableName = PairResolver.resolve(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
    public static DatabaseHelper dbHelper = null;
    /**
     * A non-null handle is what setupDatabase and initialize treat as "already open", so it must
     * stay in step with the real database state.
     */
    public static SQLiteDatabase database = null;
    /**
     * Overwritten with context.getPackageName() in initialize and used as the cipher key by the
     * store methods, so rows written under one package name cannot be read back with another key.
     */
    public static String packageName = PairResolver.resolve(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final String initialValue = PairResolver.resolve(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));

    public static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            // The name is taken from the static field at construction, which is why setupDatabase
            // assigns databaseName before calling initialize.
            super(context,EncryptedStore.getDatabaseName(), null, databaseVersion);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // SQLiteOpenHelper calls this only when getWritableDatabase finds no existing database
            // file; the table name is spliced between two fixed SQL fragments.
            db.execSQL(PairResolver.resolve(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}))+getTableName()+PairResolver.resolve(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{})));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {
            // The upgrade message is built but never written anywhere.
            PairResolver.resolve(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            new StringBuilder()
                    .append(PairResolver.resolve(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}))).append(oldVersion)
                    .append(PairResolver.resolve(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}))).append(newVersion)
                    .append(PairResolver.resolve(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})));
        }
    }

    public static String getDatabaseName() {
        return databaseName;
    }

    public static String getTableName() {
        return tableName;
    }

    // The cipher key is a digest of the given key string.
    public static  String decrypt(String dataEncrypted, String key)
    {
        try{
            // The digest turns a key string of any length into a fixed-length byte array, so the
            // package name never has to match the cipher's key size directly.
            MessageDigest digest = MessageDigest.getInstance(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));

            byte[] keyArray = digest.digest(key.getBytes(PairResolver.resolve(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))));

            SecretKeySpec keySpec = new SecretKeySpec(keyArray, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));

            Cipher cipher = Cipher.getInstance(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            // A null input throws here, as does malformed Base64; the catch below turns either
            // case into null.
            byte[] text = Base64.getDecoder().decode(dataEncrypted);

            return new String(cipher.doFinal(text));
        } catch (Exception e){
            // Wrong key, bad padding, bad Base64 and a null key all end here, so a null result
            // does not say which step failed.
            return null;
        }
    }

    /**
     * Does the same digest and cipher setup as decrypt, then Base64-encodes the bytes so the
     * ciphertext can be passed as a string SQL argument; any failure, including null input,
     * returns null.
     */
    public static String encrypt(String dataToEncrypt, String key)
    {
        try{
            MessageDigest digest = MessageDigest.getInstance(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));

            byte[] keyArray = digest.digest(key.getBytes(PairResolver.resolve(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))));

            SecretKeySpec keySpec = new SecretKeySpec(keyArray, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));

            Cipher cipher = Cipher.getInstance(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] text = dataToEncrypt.getBytes(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            byte[] result = cipher.doFinal(text);

            return Base64.getEncoder().encodeToString(result);
        } catch (Exception e){
            return null;
        }
    }

    /**
     * When a database is already open this returns true and ignores both names, so new names only
     * take effect after closeDatabase.
     */
    public static boolean setupDatabase(Context context, String databaseNameIn, String tableNameIn) {
        if(database != null){
            return true;
        }
        databaseName = databaseNameIn;
        tableName = tableNameIn;
        return initialize(context);
    }

    public static boolean initialize(Context context) {
        // A null context is reported as false rather than thrown; getWritableDatabase below has no
        // try, so its SQLite errors do reach the caller.
        if(context == null)
        {
            return false;
        }
        else if(database != null)
        {
            return true;
        }
        // Set before the helper exists so the store methods have their encryption key as soon as
        // the handle is non-null.
        packageName = context.getPackageName();
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        return true;
    }

    public static void createTable(){
        try{
            // Errors from execSQL, such as the table already existing, are printed and swallowed,
            // so the caller gets no signal.
            String createSql = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))+tableName;
            database.execSQL(createSql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean insertValue(String value){
        // Encryption happens outside the try; if it fails, the argument is null and the insert
        // still runs with it.
        Object[] args =new Object[]{encrypt(value, packageName)};
        try{
            String insertSql = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))+tableName+PairResolver.resolve(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
            database.execSQL(insertSql, args);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean insertPair(String value1, String value2){
        // The two encrypted values bind to the statement's placeholders in this order, so the SQL
        // fragments must list the columns to match.
        Object[] args =new Object[]{encrypt(value1,packageName), encrypt(value2,packageName)};
        try{
            String insertSql = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))+tableName+PairResolver.resolve(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
            database.execSQL(insertSql, args);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Only the first matching row is used.
    public static String queryValue(String key){
        String value = null;
        // The key is encrypted the same way insertPair encrypted value1, so it is compared in its
        // stored encrypted form.
        String[] selectionArgs = new String[]{encrypt(key,packageName)};
        try{
            String selectionClause = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))+tableName+PairResolver.resolve(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
            Cursor c = database.rawQuery(selectionClause, selectionArgs);
            // With three matching rows, the first pass reads row one; the second pass sees a
            // non-null value and breaks. If row one's column is null, row two is read instead.
            while (c.moveToNext()){
                if(value != null){
                    PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                value = c.getString(c.getColumnIndex(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))));
            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null or empty results skip decryption and return null directly.
        if(TextUtils.isEmpty(value)){
            return null;
        }
        // decrypt returns null on failure, so a match that cannot be decrypted looks the same as
        // no match.
        value = decrypt(value,packageName);
        return value;
    }

    /**
     * Walks the cursor from the start, so reaching index n costs n+1 steps. The stored string is
     * returned as is, with no decryption. With 3 rows, index 3 or -1 gives null and index 1 skips
     * row 0 and returns row 1.
     */
    public static String getValueAt(int index){
        String value = null;
        try{
            String selectionClause = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))+tableName+PairResolver.resolve(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
            Cursor c = database.rawQuery(selectionClause, null);
            if(index < 0 || index >= c.getCount()){
                value = null;
                c.close();
            } else {
                int pos = 0;
                while (c.moveToNext()) {
                    if(pos == index) {
                        value = c.getString(c.getColumnIndex(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))));
                        break;
                    }
                    pos++;
                }
                c.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static int getStoredInt(){
        // Stays 0 when the table is empty or the query fails, which is indistinguishable from a
        // stored 0.
        int value = 0;
        try{
            String selectionClause = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))+tableName;
            Cursor c = database.rawQuery(selectionClause, null);
            if (c.moveToNext()){
                value = c.getInt(c.getColumnIndex(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))));
            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static void closeDatabase() {
        if(database != null){
            database.close();
            // Nulling the handle lets initialize and setupDatabase open the database again, with
            // new names if given.
            database = null;
        }
    }
}
