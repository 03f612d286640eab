package com.garsarix.xywf.utils.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File write(File dir, String name, int bytes) throws IOException {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    @Test
    public void formatFileSizePicksTheUnitByThreshold() {
        assertEquals("", FileUtil.formatFileSize(0));
        assertEquals("512", FileUtil.formatFileSize(512));
        assertEquals("2", FileUtil.formatFileSize(2048));
        assertEquals("3", FileUtil.formatFileSize(3L * 1048576));
        assertEquals("5", FileUtil.formatFileSize(5L * 1073741824));
    }

    @Test
    public void getFolderCountsNestedFilesAndFiltersByExtension() throws IOException {
        File root = tmp.newFolder("cache");
        File sub = new File(root, "sub");
        assertTrue(sub.mkdir());
        write(root, "a.log", 100);
        write(sub, "b.log", 50);
        write(sub, "c.tmp", 7);
        long dirs = sub.length();
        assertEquals(157 + dirs, FileUtil.getFolder(root));
        assertEquals(150 + dirs, FileUtil.getFolder(root, ".log"));
        assertEquals(0, FileUtil.getFolder(new File(root, "missing")));
    }

    @Test
    public void traversalsCollectFilesOfSubfoldersAndSkipWhatCannotBeListed() throws IOException {
        File root = tmp.newFolder("tree");
        File sub = new File(root, "sub");
        assertTrue(sub.mkdir());
        File top = write(root, "a.txt", 1);
        File nested = write(sub, "b.txt", 1);
        for (java.util.List<File> found : java.util.Arrays.asList(FileUtil.traverseFolder1(root.getPath()),
                FileUtil.traverseFolder2(root.getPath()), FileUtil.getFileList(root.getPath()))) {
            assertEquals(2, found.size());
            assertTrue(found.contains(top) && found.contains(nested));
        }
        // a plain file has no listing
        assertTrue(FileUtil.traverseFolder1(top.getPath()).isEmpty());
    }

    @Test
    public void clearFolderDeletesOnlyFilesOlderThanTheTime() throws IOException {
        File root = tmp.newFolder("junk");
        File old = write(root, "old.tmp", 10);
        File fresh = write(root, "fresh.tmp", 10);
        long now = System.currentTimeMillis();
        assertTrue(old.setLastModified(now - 60_000));
        assertTrue(fresh.setLastModified(now + 60_000));
        assertEquals(1, FileUtil.clearFolder(root, now));
        assertFalse(old.exists());
        assertTrue(fresh.exists());
    }
}
