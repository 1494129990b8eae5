/*
 * Calls the provider through the content resolver, the way another process would, to get a handle
 * on a shared mmkv store. The first test checks the handle's id, that both of its descriptors are
 * valid, the on-disk file size, and that wrong methods or missing extras get no answer. The second
 * test sends the answer through a Parcel and shows that the returned descriptor still reads the
 * same file.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthorityProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Uri uri = Uri.parse("content://org.cocos2dx.test.mmkv");

    private Bundle openMmkv(String method, String mmapId, Bundle extras) {
        ProviderInfo info = new ProviderInfo();
        info.authority = uri.getAuthority();
        // Registers a fresh provider under the uri's authority so the resolver's call reaches it,
        // with mmapId passed as the call's argument.
        Robolectric.buildContentProvider(AuthorityProvider.class).create(info);
        return context.getContentResolver().call(uri, method, mmapId, extras);
    }

    @Test
    public void contentResolverCallOpensSharedMmkv() {
        Bundle extras = new Bundle();
        extras.putInt(AuthorityProvider.keySizeArg, 4096);
        Bundle answer = openMmkv(AuthorityProvider.methodOpenMmkv, "shared", extras);

        MmkvHandle handle = answer.getParcelable(AuthorityProvider.keyMmapArg);
        assertEquals("shared", handle.mmapID);
        assertTrue(handle.ashmemFD.getFileDescriptor().valid() && handle.ashmemMetaFD.getFileDescriptor().valid());
        // The size argument sets the length of the file under files/mmkv named by the id: 4096
        // bytes here.
        assertEquals(4096, new File(new File(context.getFilesDir(), "mmkv"), "shared").length());

        // other methods, or no extras, are not answered
        assertNull(openMmkv(AuthorityProvider.methodOpenMmkv + "x", "shared", extras));
        assertNull(openMmkv(AuthorityProvider.methodOpenMmkv, "shared", null));
    }

    @Test
    public void handleReadBackFromParcelReadsTheSameFile() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt(AuthorityProvider.keySizeArg, 16);
        extras.putString(AuthorityProvider.keyCryptArg, "key");
        Bundle answer = openMmkv(AuthorityProvider.methodOpenMmkv, "parcelled", extras);

        Parcel parcel = Parcel.obtain();
        answer.writeToParcel(parcel, 0);
        // The write left the position at the end, so it must go back to 0 before reading.
        parcel.setDataPosition(0);
        Bundle readBack = Bundle.CREATOR.createFromParcel(parcel);
        // Without MmkvHandle's class loader, getParcelable could not find the handle's creator
        // after unparcelling.
        readBack.setClassLoader(MmkvHandle.class.getClassLoader());
        MmkvHandle handle = readBack.getParcelable(AuthorityProvider.keyMmapArg);
        parcel.recycle();

        assertEquals("parcelled", handle.mmapID);
        assertEquals("key", handle.cryptKey);
        // written to the file after the handle was parcelled, read through the descriptor that came back
        try (RandomAccessFile file = new RandomAccessFile(new File(new File(context.getFilesDir(), "mmkv"), "parcelled"), "rw")) {
            file.write("written".getBytes(StandardCharsets.UTF_8));
        }
        // Seven bytes, the length of "written", read from offset 0 of the descriptor.
        ByteBuffer read = ByteBuffer.allocate(7);
        new FileInputStream(handle.ashmemFD.getFileDescriptor()).getChannel().read(read, 0);
        assertEquals("written", new String(read.array(), StandardCharsets.UTF_8));
    }
}
