package org.cocos2dx;

import static org.junit.Assert.*;

import android.content.Context;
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
        assertEquals(0, SecurityReporter.collectFlags(ctx).get(4));
        Settings.Global.putInt(ctx.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        Map flags = SecurityReporter.collectFlags(ctx);
        assertEquals(1, flags.get(4));
        assertEquals(15, flags.size());
    }

    @Test
    public void reportCarriesTheIds() throws Exception {
        String report = SecurityReporter.buildReport(RuntimeEnvironment.getApplication(), "inst", "user", "ref", "media");
        assertTrue(report.startsWith("{"));
    }
}
