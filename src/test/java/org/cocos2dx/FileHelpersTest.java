/*
 * Runs FileUtils through a JUnit temporary folder, which is removed after each test. The tests
 * cover creating nested directories and writing, moving, reading, copying, listing and deleting
 * files. They also cover FileCleaner's name-based deletion, chunked reading of multi-byte text,
 * and building ChecksumDirectory and DirectoryId on a root that does not exist yet.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileHelpersTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesMovesReadsAndCleansADirectory() throws Exception {
        // Both missing levels, a and b, must be created by the one call.
        File dir = FileUtils.ensureDirectory(tmp.getRoot() + "/a/b");
        assertTrue(dir.isDirectory());
        // The names embed FileCleaner's two fragments, so the deleteMatchingFiles sweep at the end
        // must remove these files.
        File file = new File(dir, "x" + FileCleaner.firstNameFragment + ".txt");
        FileUtils.writeBytes(file, "hello".getBytes(StandardCharsets.UTF_8));
        File moved = new File(dir, "y" + FileCleaner.secondNameFragment + ".txt");
        assertTrue(FileUtils.moveFileByPath(file.getPath(), moved.getPath()));
        // After the move, reading the old path returns null instead of throwing.
        assertNull(FileUtils.readText(file));
        assertEquals("hello", FileUtils.readText(moved));

        File copy = new File(tmp.getRoot(), "copy");
        assertTrue(FileUtils.copyRecursive(new File(tmp.getRoot(), "a"), copy));
        FileUtils.writeText(copy + "/b/note.md", "n");
        assertEquals("hello", new String(FileUtils.readBytes(copy + "/b/" + moved.getName()), StandardCharsets.UTF_8));
        assertEquals(1, FileUtils.listFilesWithExtension(copy + "/b", "md").length);
        // A null extension lists every entry: the moved .txt file plus note.md gives 2, while "md"
        // selects only note.md.
        assertEquals(2, FileUtils.listFilesWithExtension(copy + "/b", null).length);
        // The true argument lets the copy's root directory go too, as the exists check confirms.
        assertTrue(FileUtils.deleteRecursive(copy, true));
        assertFalse(copy.exists());

        File other = new File(tmp.getRoot(), "z" + FileCleaner.firstNameFragment);
        FileUtils.writeBytes(other, new byte[0]);
        // The sweep starts at the temp root and must reach the file nested in a/b as well as the
        // one at top level.
        FileCleaner.deleteMatchingFiles(tmp.getRoot());
        assertFalse(moved.exists());
        assertFalse(other.exists());
    }

    @Test
    public void listsAndDeletesADeepTree() throws Exception {
        File root = tmp.newFolder("tree");
        FileUtils.writeText(root + "/a/b/c/deep.md", "d");
        FileUtils.writeText(root + "/top.txt", "t");
        // Five entries, a, a/b, a/b/c, deep.md and top.txt, so directories are counted as well as
        // files.
        assertEquals(5, new FileUtils().listFilesRecursive(root.getPath()).length);
        File[] md = new FileUtils().listFilesRecursiveFiltered(root.getPath(), new String[]{"md"});
        assertEquals(1, md.length);
        assertEquals("deep.md", md[0].getName());
        // deleteFile removes a non-empty directory together with its contents.
        assertTrue(FileUtils.deleteFile(root + "/a/b/c"));
        assertFalse(new File(root, "a/b/c/deep.md").exists());
    }

    @Test
    public void readsMultiByteTextAcrossChunks() {
        File file = new File(tmp.getRoot(), "text");
        // One ASCII byte followed by 1000 two-byte characters gives 2001 bytes, so reading in
        // chunks must not split a character at a boundary; both sides use the platform charset.
        byte[] bytes = ("a" + "\u00e9".repeat(1000)).getBytes();
        FileUtils.writeBytes(file, bytes);
        assertEquals(new String(bytes), FileUtils.readText(file));
    }

    @Test
    public void namesADirectoryUnderARootNotYetMade() {
        File root = new File(tmp.getRoot(), "first-run");
        // Only checks that both constructors succeed when the root directory has not been created.
        new ChecksumDirectory(root);
        new DirectoryId(root);
    }
}
