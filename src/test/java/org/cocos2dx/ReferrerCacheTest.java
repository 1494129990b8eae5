/*
 * Checks ReferrerCache. The first Play Store fetch is cached and returned later even if the source
 * changes. A missing referrer gives null. The store set up by initStore keeps a timestamp and a
 * JSON state on disk, so the values survive re-initialising over the same directory.
 */
package org.cocos2dx;

import static org.junit.Assert.*;

import android.content.Context;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReferrerCacheTest {
    /**
     * The fake referrer and the cached value are static, so both are cleared after each test to
     * stop one test's referrer leaking into the next.
     */
    @After
    public void reset() {
        InstallReferrerClient.setReferrer(null);
        ReferrerCache.setCachedReferrer(null);
    }

    /**
     * Every call makes a new temporary directory, so each test starts with an empty store.
     */
    private static ChecksumDirectory directory() throws Exception {
        return new ChecksumDirectory(Files.createTempDirectory("rc").toFile(), "store");
    }

    @Test
    public void fetchedOnceThenCached() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ChecksumDirectory dir = directory();
        InstallReferrerClient.setReferrer(new ReferrerDetails("utm_source=a", true, 1, 2, 3, 4));
        ReferrerInfo first = ReferrerCache.instance.fetchFromPlayStore(dir, context);
        assertEquals("utm_source=a", first.getReferrer());
        // The source now reports a different referrer. getReferrer still returns the first object,
        // which shows the fetched value is cached.
        InstallReferrerClient.setReferrer(new ReferrerDetails("utm_source=b", false, 0, 0, 0, 0));
        assertSame(first, ReferrerCache.instance.getReferrer(dir, context));
    }

    @Test
    public void unavailableServiceGivesNoReferrer() throws Exception {
        // No referrer has been set, so the fetch finds nothing and returns null.
        assertNull(ReferrerCache.instance.fetchFromPlayStore(directory(), RuntimeEnvironment.getApplication()));
    }

    @Test
    public void storeKeepsValuesOnDisk() throws Exception {
        ChecksumDirectory dir = directory();
        ReferrerCache.instance.initStore(dir);
        // A store with nothing saved reports timestamp 0.
        assertEquals(0, ReferrerCache.instance.loadLastTimestamp());
        ReferrerCache.instance.saveLastTimestamp(42);
        // Re-initialising over the same directory must read back the saved 42, so the value is
        // written to disk rather than only held in memory.
        ReferrerCache.instance.initStore(dir);
        assertEquals(42, ReferrerCache.instance.loadLastTimestamp());
        ReferrerCache.instance.saveState(EventRecord.fromJson(new JsonObject("{\"a\":1}")));
        // The state is expected to come back as the same JSON text.
        assertEquals("{\"a\":1}", ReferrerCache.instance.loadState().toString());
    }
}
