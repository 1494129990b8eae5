/*
 * Static Android helpers. They pick between API-level overloads for receiver registration and
 * foreground-service start, compute hex digests of files and strings through MessageDigest, close
 * streams quietly, and post delayed work to the TaskScheduler singleton. Algorithm and charset
 * names come from StringCodec at call time. Both digest helpers share toHex for output formatting.
 * The $default variants read a bit mask that swaps chosen arguments for 0 before delegating to the
 * plain method.
 */
package org.cocos2dx;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppUtils {
    /**
     * Public constant, filled once when the class loads, from StringCodec.decode.
     */
    @NotNull
    public static final String label = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final int boolToInt(boolean value) {
        return value ? 1 : 0;
    }

    // Uses the flags overload on Android 13 and newer.
    @Nullable
    public static final Intent registerReceiverCompat(@NotNull Context context, @Nullable BroadcastReceiver receiver,
            @NotNull IntentFilter filter, int flags) {
        // Below Android 13 the flags argument is silently dropped, so callers cannot rely on it
        // there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? context.registerReceiver(receiver, filter, flags)
                : context.registerReceiver(receiver, filter);
    }

    /**
     * Swallows any IOException from close and always returns null.
     */
    @Nullable
    public static final Closeable closeQuietly(@NotNull Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
        }
        return null;
    }

    // Returns the hex digest of the file's contents, or an empty string if reading or hashing fails.
    @NotNull
    public static final String fileDigest(@NotNull File file) throws FileNotFoundException {
        // The stream is opened before the try block, so a missing file throws
        // FileNotFoundException to the caller instead of producing the empty-string fallback.
        FileInputStream stream = new FileInputStream(file);
        try (FileInputStream input = stream) {
            byte[] buffer = new byte[2048];
            MessageDigest digest = MessageDigest.getInstance(StringCodec.decode(new byte[]{}, new byte[]{}));
            digest.reset();
            while (true) {
                int read = input.read(buffer);
                // read returns -1 at end of stream; the <= 0 test also ends the loop if nothing is
                // read.
                if (read <= 0) {
                    break;
                }
                digest.update(buffer, 0, read);
            }
            return toHex(digest.digest());
        } catch (Throwable e) {
            return "";
        }
    }

    // Returns the hex digest of the text, or an empty string on failure.
    @NotNull
    public static final String stringDigest(@NotNull String text) {
        try {
            // The algorithm name is decoded on every call, and a lookup failure lands in the catch
            // below.
            MessageDigest digest = MessageDigest.getInstance(StringCodec.decode(new byte[]{}, new byte[]{}));
            digest.reset();
            // The charset used to turn the text into bytes also comes from StringCodec; an unknown
            // name is caught like any other failure.
            Charset charset = Charset.forName(StringCodec.decode(new byte[]{}, new byte[]{}));
            byte[] bytes = text.getBytes(charset);
            digest.update(bytes);
            return toHex(digest.digest());
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Each byte becomes exactly two characters, in array order, with no separators.
     */
    @NotNull
    public static final String toHex(@NotNull byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            int value = b;
            // Java bytes are signed, so negative values are shifted into 0..255; for example -1
            // becomes 255 and prints as ff.
            if (value < 0) {
                value += 256;
            }
            // Integer.toHexString gives a single digit below 16 (10 gives a), so a
            // StringCodec-supplied prefix is appended first to keep every byte two characters
            // wide.
            if (value < 16) {
                builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(Integer.toHexString(value));
        }
        return builder.toString();
    }

    public static final void runDelayed(long delay, @NotNull Runnable runnable) {
        TaskScheduler.Companion.getInstance().postDelayed(delay, runnable);
    }

    // Uses a delay of 0 when bit 0 of the mask is set.
    public static void runDelayed$default(long delay, Runnable runnable, int mask, Object marker) {
        // The marker argument is ignored. For example, mask 1 posts with delay 0, while mask 0
        // keeps the given delay.
        runDelayed((mask & 1) != 0 ? 0L : delay, runnable);
    }

    @SuppressLint("ForegroundServiceType")
    public static final void startForegroundCompat(@NotNull Service service, int id, @NotNull Notification notification) {
        // On Android 14 and newer the service is always declared as a short service, whatever it
        // does; older versions use the untyped overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE);
        } else {
            service.startForeground(id, notification);
        }
    }

    @SuppressLint("ForegroundServiceType")
    public static final void startForegroundWithType(@NotNull Service service, int id, @NotNull Notification notification,
            int serviceType) {
        // The caller's type is only passed on Android 13 and newer; below that it is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            service.startForeground(id, notification, serviceType);
        } else {
            service.startForeground(id, notification);
        }
    }

    // Uses service type 0 when bit 2 of the mask is set.
    public static void startForegroundWithType$default(Service service, int id, Notification notification, int serviceType,
            int mask, Object marker) {
        // For example, mask 4 or 5 starts with type 0, while mask 1 keeps serviceType. The marker
        // is unused.
        startForegroundWithType(service, id, notification, (mask & 4) != 0 ? 0 : serviceType);
    }
}
