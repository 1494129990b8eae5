/*
 * Reads a whole stream into trimmed UTF-8 text and closes it afterwards, and writes bytes over a
 * file's content in place of what was there.
 */
package org.cocos2dx;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads a stream to text, and replaces a file's content with given bytes. */
public final class StreamUtils {
    public static String readStreamString(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Stops when read returns -1 at end of stream; with a non-empty buffer a blocking read
            // gives at least one byte before that.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            // trim drops leading and trailing whitespace and control characters, so "  ok\n" gives
            // "ok".
            return new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        }
    }

    public static void overwriteBytesToFile(byte[] bytes, File file) throws IOException {
        // Passing false truncates the file, so old bytes beyond the new length do not survive.
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.write(bytes);
        }
    }
}
