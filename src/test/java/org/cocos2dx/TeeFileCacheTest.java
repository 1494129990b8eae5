/*
 * TeeFileCache copies an upstream source into a file after a header region while serving several
 * Sources at once. A reader that falls behind the in-memory window gets its bytes back from the
 * file. A second cache is then built on the finished file with no upstream and an 11-byte length,
 * and its reader gets everything from the file alone.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.RandomAccessFile;
import okio.Buffer;
import okio.ByteString;
import okio.Source;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeeFileCacheTest {

    @Test
    public void servesReadersDuringCopyAndAfterIt() throws Exception {
        File file = File.createTempFile("tee", ".cache");
        file.deleteOnExit();
        Buffer upstream = new Buffer().writeUtf8("hello world");
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        // The file is pre-sized to the header, so the copied data starts right after it.
        raf.setLength(TeeFileCache.HEADER_SIZE);
        TeeFileCache cache = new TeeFileCache(raf, upstream,
                0L, ByteString.encodeUtf8("meta"), 4L);
        Source first = cache.newSource();
        Source second = cache.newSource();

        Buffer a = new Buffer();
        // Asking for 5 bytes returns only 4, the size of the window.
        assertEquals(4, first.read(a, 5));
        Buffer b = new Buffer();
        assertEquals(4, second.read(b, 100));
        while (a.size() < 11) {
            first.read(a, 100);
        }
        // Behind the 4-byte window now: the second reader gets the rest back from the file.
        while (b.size() < 11) {
            second.read(b, 100);
        }
        assertEquals("hello world", a.readUtf8());
        assertEquals("hello world", b.readUtf8());
        first.close();
        second.close();

        // There is no upstream and 11 bytes are already recorded, so the reader has only the file
        // to read from.
        TeeFileCache done = new TeeFileCache(new RandomAccessFile(file, "rw"), null,
                11L, ByteString.encodeUtf8("meta"), 0L);
        Source late = done.newSource();
        Buffer c = new Buffer();
        // Reads until -1 marks the end of the cached data.
        while (late.read(c, 100) != -1) { }
        assertEquals("hello world", c.readUtf8());
        late.close();
    }
}
