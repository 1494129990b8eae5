/*
 * Checks whether the app's own package holds one permission by asking the PackageManager, and logs
 * through SimpleLog under a shared tag whenever the answer is no. A missing package manager or
 * package name counts as not granted.
 */
package org.cocos2dx;

import android.content.Context;
import android.content.pm.PackageManager;

@SuppressWarnings("unused") public class PermissionChecker {
    /**
     * Built once when the class loads; it is public and non-final, so every log call below uses
     * whatever value it holds.
     */
    public static String logTag = PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}),
            StringDecoder2.decode(new byte[]{}, new byte[]{}));

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public static boolean hasRequiredPermission(Context context) {

        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();

        // Both values are needed for checkPermission; if either is null the else branch returns
        // false.
        if (packageManager != null && packageName != null) {

            String permissionName = PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            int result = packageManager.checkPermission(permissionName, packageName);

            // Only PERMISSION_GRANTED passes; any other result, such as PERMISSION_DENIED, logs an
            // error and a warning, then returns false.
            if (result != PackageManager.PERMISSION_GRANTED) {
                SimpleLog.error(logTag, PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{})));
                SimpleLog.warn(logTag, PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{})));

                return false;
            }

            return true;

        } else {
            SimpleLog.error(logTag, PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{})));

            return false;
        }
    }
}
