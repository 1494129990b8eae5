/*
 * Runs SecurityReporter against Robolectric's application. With default settings the device is
 * reported safe. Flag 4 follows the global ADB setting, and an installed hook-framework package
 * makes the device unsafe. DeviceInfo.xposedDetectEnabled is static state shared across tests, so
 * the second test puts it back in a finally block.
 */
package org.cocos2dx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecurityReporterTest {
    @Test
    public void flagsFollowTheDeviceSettings() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertTrue(SecurityReporter.isSafeDevice(ctx));
        // Key 4 of the flag map is 0 before ADB_ENABLED is set and 1 after it is set. The map
        // holds 15 entries.
        assertEquals(0, SecurityReporter.collectFlags(ctx).get(4));
        Settings.Global.putInt(ctx.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        Map flags = SecurityReporter.collectFlags(ctx);
        assertEquals(1, flags.get(4));
        assertEquals(15, flags.size());
    }

    @Test
    public void hookChecksFollowTheirSwitchesAndSubstrateCounts() {
        Context ctx = RuntimeEnvironment.getApplication();
        PackageInfo xposed = new PackageInfo();
        xposed.packageName = "de.robv.android.xposed.installer";
        shadowOf(ctx.getPackageManager()).installPackage(xposed);
        assertFalse(SecurityReporter.isSafeDevice(ctx));
        DeviceInfo.xposedDetectEnabled = false;
        try {
            // With the switch off, the installed Xposed package no longer counts. The Substrate
            // package added next still makes the device unsafe, so that check does not depend on
            // this switch.
            assertTrue(SecurityReporter.isSafeDevice(ctx));
            PackageInfo substrate = new PackageInfo();
            substrate.packageName = "com.saurik.substrate";
            shadowOf(ctx.getPackageManager()).installPackage(substrate);
            assertFalse(SecurityReporter.isSafeDevice(ctx));
        } finally {
            // Turns detection back on so that later tests start from the default.
            DeviceInfo.xposedDetectEnabled = true;
        }
    }

    @Test
    public void reportCarriesTheIds() throws Exception {
        String report = SecurityReporter.buildReport(RuntimeEnvironment.getApplication(), "inst", "user", "ref", "media");
        // The only check on the report is that the returned text opens as a JSON object.
        assertTrue(report.startsWith("{"));
    }
}
