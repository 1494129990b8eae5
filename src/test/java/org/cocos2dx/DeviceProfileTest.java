/*
 * Checks DeviceBuildInfo's profile and API-level tests against Robolectric's shadowed Build
 * values. It also checks that AppEnvironment reports both of its flags as false when the context
 * answers its service lookups with the wrong service.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceProfileTest {

    @Test
    public void profileReportsManufacturerBrandAndSdk() {
        ShadowBuild.setManufacturer("Maker");
        ShadowBuild.setBrand("Label");
        DeviceBuildInfo.DeviceProfile profile = DeviceBuildInfo.INSTANCE.createProfile();

        // The mixed-case shadow values come back lower-cased in the profile.
        assertEquals("maker", profile.manufacturer);
        assertEquals("label", profile.brand);
        // With SDK level 35, isApiAbove33 is true and both exact-level checks, for 33 and 31, are
        // false.
        assertEquals(35, DeviceBuildInfo.INSTANCE.getProfile().sdkVersion);
        assertTrue(DeviceBuildInfo.INSTANCE.isApiAbove33());
        assertFalse(DeviceBuildInfo.INSTANCE.isApi33());
        assertFalse(DeviceBuildInfo.INSTANCE.isApi31());
    }

    @Test
    public void appFlagsAreFalseWhenTheirQueryIsMissing() {
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Object getSystemService(String name) {
                // Every service name is answered with the window service, so a lookup of any other
                // service gets an object of an unexpected type.
                return super.getSystemService(Context.WINDOW_SERVICE);
            }
        };
        AppEnvironment info = new AppEnvironment(context);

        assertFalse(info.isSystemApp());
        assertFalse(info.isTrusted());
    }
}
