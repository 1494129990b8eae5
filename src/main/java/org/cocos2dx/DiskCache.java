/*
 * Keeps a Properties map that is loaded once from the file at construction and written back in
 * full after every put or remove; reads come only from memory. The public methods synchronize on
 * the instance, and a failed load or save is logged while the in-memory map stays as it was.
 */
package org.cocos2dx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/** String values under keys, kept in one properties file named after the store in its directory. */
public final class DiskCache {
    private final File file;
    private final Properties values = new Properties();

    /**
     * A missing file or a failed load leaves the store empty.
     */
    public DiskCache(String name, File directory) {
        this.file = new File(directory, name);
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                TreeLogger.error(e, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /** The value under the key, or null where there is none. */
    public synchronized String readString(String key) {
        return values.getProperty(key);
    }

    public synchronized void put(String key, String value) {
        values.setProperty(key, value);
        save();
    }

    public synchronized void remove(String key) {
        values.remove(key);
        save();
    }

    private void save() {
        // Creates the directory first, so the first save into a new directory succeeds.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            TreeLogger.error(e, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
