/*
 * Checks PermissionChecker.hasRequiredPermission in three setups. The plain test application gives
 * false, a package installed in the shadow package manager with the permission granted gives true,
 * and a context with no package manager gives false rather than an exception.
 */
package org.cocos2dx;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {

    @Test
    public void grantedOnlyWhenThePackageHoldsThePermission() {
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(PermissionChecker.hasRequiredPermission(app));

        PackageInfo info = new PackageInfo();
        info.packageName = "org.cocos2dx.granted";
        // The requested permission is whatever name PairResolver2.resolve returns. The matching
        // flags entry at the same index marks it granted.
        info.requestedPermissions = new String[]{PairResolver2.resolve("", "")};
        info.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        shadowOf(app.getPackageManager()).installPackage(info);
        // Overriding getPackageName makes the checker look up the installed package instead of the
        // test application's own.
        assertTrue(PermissionChecker.hasRequiredPermission(new ContextWrapper(app) {
            @Override public String getPackageName() { return "org.cocos2dx.granted"; }
        }));

        assertFalse(PermissionChecker.hasRequiredPermission(new ContextWrapper(app) {
            // A null package manager must lead to false, so the checker has to test for null
            // before querying it.
            @Override public PackageManager getPackageManager() { return null; }
        }));
    }
}
