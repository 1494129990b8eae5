/*
 * Prepares WebView data storage on Android P and later. resetWebViewData gives a process whose
 * package name differs from the given one its own data-directory suffix, then runs cleanStaleLock
 * for each listed directory, which frees or recreates a lock file that another process holds. The
 * remaining methods are helpers: a stream-to-file copy that deletes the file on failure, a
 * parent-directory creator, and a token generator whose length and characters come from one seeded
 * Random.
 */
package org.cocos2dx;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewDataHelper {
    @NotNull
    public static final WebViewDataHelper instance = new WebViewDataHelper();

    public final void copyStreamToFile(@Nullable InputStream inputStream, @NotNull File file) {
        NullChecks.checkParameterNotNull(file, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        if (inputStream != null) {
            Object result;
            try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, StringDecoder2.decodeString(new byte[]{}, new byte[]{}))) {
                // Copies in 1024-byte chunks until read returns -1.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    randomAccessFile.write(buffer, 0, read);
                }
                // Truncates to the bytes just written, so an older, longer file leaves no tail. A
                // 5000-byte file overwritten by a 3000-byte stream ends at 3000 bytes.
                randomAccessFile.setLength(randomAccessFile.getFilePointer());
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            // A failed copy leaves no partial file behind.
            if (result instanceof Result.Failure) {
                file.delete();
            }
        }
    }

    public final int randomInRange(@NotNull Random randomGenerator, int min, int max) {
        NullChecks.checkParameterNotNull(randomGenerator, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        // Both ends are inclusive. For min 8 and max 12, nextInt(5) gives 0 to 4 and the result is
        // 8 to 12. If max is below min the bound is not positive and nextInt throws.
        return min + randomGenerator.nextInt((max - min) + 1);
    }

    public static String generateToken$default(WebViewDataHelper helper, int minLength, int maxLength, String seed, int mask, Object marker) {
        // Only bit 4 of mask is read: when it is set, the seed becomes an empty string, otherwise
        // the given seed is used. marker is not read.
        return helper.generateToken(minLength, maxLength, (mask & 4) != 0 ? "" : seed);
    }

    @NotNull
    public final File ensureFile(@NotNull String path) {
        NullChecks.checkParameterNotNull(path, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        File file = new File(path);
        // Only the parent directories are created. The file itself is not, and a bare name has no
        // parent, so nothing is made.
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
        }
        return file;
    }

    @NotNull
    public final String generateToken(int minLength, int maxLength, @NotNull String seed) {
        NullChecks.checkParameterNotNull(seed, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        char[] charArray = StringDecoder2.decodeString(new byte[]{}, new byte[]{}).toCharArray();
        NullChecks.checkValueNotNull(charArray, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        // Seeded from the device and the input, so the same device always gets the same token.
        Random random = RandomKt.Random((Build.BRAND + Build.MODEL + Build.PRODUCT + seed).hashCode());
        int count = 0;
        // The length and then each character are drawn from the same seeded sequence in order, so
        // changing the number or order of draws changes every token.
        int length = randomInRange(random, minLength, maxLength);
        StringBuilder builder = new StringBuilder();
        while (count < length) {
            count++;
            builder.append(charArray[randomInRange(random, 0, charArray.length - 1)]);
        }
        String token = builder.toString();
        NullChecks.checkValueNotNull(token, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        return token;
    }

    @TargetApi(Build.VERSION_CODES.P)
    public final void cleanStaleLock(Context context, String dirName, String suffix) {
        // The lock file sits in the app data directory, named from dirName, then the per-process
        // suffix, then a fixed ending.
        String path = context.getDataDir().getAbsolutePath() + "/" + dirName + suffix + StringDecoder2.decodeString(new byte[]{}, new byte[]{});
        File file = new File(path);
        if (file.exists()) {
            try (RandomAccessFile lockFile = new RandomAccessFile(file, StringDecoder2.decodeString(new byte[]{}, new byte[]{}))) {
                // tryLock does not wait. If it gets the lock, the file is free and the lock is
                // released at once, leaving the file in place.
                FileLock lock = lockFile.getChannel().tryLock();
                Unit released;
                if (lock != null) {
                    lock.close();
                    released = Unit.INSTANCE;
                } else {
                    released = null;
                }
                // Held by another process: replace the lock file.
                if (released == null) {
                    createFileIfMissing(file, file.delete());
                }
            } catch (Exception unused) {
                // The non-short-circuit | makes delete run every time. The file is recreated only
                // if the delete succeeded; if the file is still there, it is left as it is.
                createFileIfMissing(file, file.delete() | file.exists());
            }
        }
        StringDecoder2.decodeString(new byte[]{}, new byte[]{});
        file.exists();
    }

    /**
     * Any failure to create the file is swallowed, so lock cleanup never breaks startup.
     */
    public final void createFileIfMissing(File file, boolean force) {
        try {
            if (force && !file.exists()) {
                file.createNewFile();
            }
        } catch (Exception unused) {
        }
    }

    @StaticEntry
    public static final void resetWebViewData(@NotNull Context context, @NotNull String webViewPackage) {
        NullChecks.checkParameterNotNull(context, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        NullChecks.checkParameterNotNull(webViewPackage, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        // Per-process WebView data directories and getDataDir are only used from P on; older
        // releases skip all of this.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            String suffix = "";
            // Processes other than the main one get their own WebView data directory.
            if (!TextUtils.equals(context.getPackageName(), webViewPackage)) {
                // An empty name falls back to the app's own package name before the suffix is
                // derived.
                if (TextUtils.isEmpty(webViewPackage)) {
                    webViewPackage = context.getPackageName();
                }
                NullChecks.checkValueNotNull(webViewPackage, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                String dirSuffix = instance.toDirSuffix(webViewPackage);
                // Android accepts this only before the first WebView is created in the process, so
                // this must run early. Any exception it throws is swallowed by the catch below.
                WebView.setDataDirectorySuffix(dirSuffix);
                // The underscore-joined suffix added to directory names, so cleanStaleLock looks
                // in this process's own directory.
                suffix = "_" + dirSuffix;
            }
            for (String dirName : CollectionsKt.arrayListOf(new String[]{})) {
                instance.cleanStaleLock(context, dirName, suffix);
            }
        } catch (Throwable unused) {
        }
    }

    public final String toDirSuffix(String name) {
        return AppUtils.stringDigest(name);
    }
}
