/*
 * Content provider that answers every operation with an empty result. query, getType and insert
 * return null; delete and update report zero rows; onCreate reports success. Each data method
 * first checks the Uri for null.
 */
package org.cocos2dx;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NoopContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        StringHelper.decode(new byte[]{}, new byte[]{});

        // Returning true tells the platform the provider loaded; the platform calls onCreate on
        // the main thread at process start, before the Application's onCreate.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder
    ) {
        NullChecks.checkParameterIsNotNull(
                uri, StringHelper.decode(new byte[] {}, new byte[] {}) );
        StringHelper.decode(new byte[] {}, new byte[] {} );
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        NullChecks.checkParameterIsNotNull(
                uri, StringHelper.decode(new byte[] {}, new byte[] {}) );

        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        NullChecks.checkParameterIsNotNull(
                uri, StringHelper.decode(new byte[] {}, new byte[] {}) );

        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        NullChecks.checkParameterIsNotNull(
                uri, StringHelper.decode(new byte[] {}, new byte[] {}) );

        // Zero tells callers that no rows were deleted.
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs
    ) {
        NullChecks.checkParameterIsNotNull(
                uri, StringHelper.decode(new byte[] {}, new byte[] {}) );
        // Zero tells callers that no rows were updated.
        return 0;
    }

    @NonNull
    public final Handler handler = new Handler(Looper.getMainLooper());
}
