/*
 * Checks that ReferrerInfo.load reads the install referrer once, keeps that instance for later
 * calls and returns null when no referrer is available. Both the fake referrer source and the
 * shared instance are static, so they are cleared after every test.
 */
package org.cocos2dx;

import static org.junit.Assert.*;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferrerInfoTest {
    @After
    public void reset() {
        InstallReferrerClient.setReferrer(null);
        ReferrerInfo.setInstance(null);
    }

    @Test
    public void fetchedOnceThenCached() {
        Context context = RuntimeEnvironment.getApplication();
        InstallReferrerClient.setReferrer(new ReferrerDetails("utm_source=a", true, 1, 2, 3, 4));
        ReferrerInfo first = ReferrerInfo.load(context);
        assertEquals("utm_source=a", first.getReferrer());
        // Of the four numbers passed to ReferrerDetails, the third, 3, comes back as the install
        // begin timestamp.
        assertEquals(3, first.getInstallBeginTimestamp());
        InstallReferrerClient.setReferrer(new ReferrerDetails("utm_source=b", false, 0, 0, 0, 0));
        // The source now reports different details, but load returns the first instance, so later
        // calls do not fetch again.
        assertSame(first, ReferrerInfo.load(context));
    }

    @Test
    public void unavailableServiceGivesNoReferrer() {
        // With no referrer set on the fake client, load gives null instead of an empty object.
        assertNull(ReferrerInfo.load(RuntimeEnvironment.getApplication()));
    }
}
