package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthorityProviderTest {

    @Test
    public void contentResolverCallOpensSharedMmkv() {
        ProviderInfo info = new ProviderInfo();
        info.authority = "org.cocos2dx.test.mmkv";
        Robolectric.buildContentProvider(AuthorityProvider.class).create(info);
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("content://" + info.authority);

        Bundle extras = new Bundle();
        extras.putInt(AuthorityProvider.keySizeArg, 4096);
        Bundle answer = context.getContentResolver().call(uri, AuthorityProvider.methodOpenMmkv, "shared", extras);

        MmkvHandle handle = answer.getParcelable(AuthorityProvider.keyMmapArg);
        assertEquals("shared", handle.mmapID);
        assertTrue(handle.ashmemFD >= 0 && handle.ashmemMetaFD >= 0);
        assertEquals(4096, new File(new File(context.getFilesDir(), "mmkv"), "shared").length());

        // other methods, or no extras, are not answered
        assertNull(context.getContentResolver().call(uri, AuthorityProvider.methodOpenMmkv + "x", "shared", extras));
        assertNull(context.getContentResolver().call(uri, AuthorityProvider.methodOpenMmkv, "shared", null));
    }
}
