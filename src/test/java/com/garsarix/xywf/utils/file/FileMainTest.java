package com.garsarix.xywf.utils.file;

import android.os.Environment;

import com.garsarix.xywf.activity.ScreenJobs;
import com.garsarix.xywf.model.RubbishUiModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The junk scan's rules: a file older than about 17 days is junk (the "empty or old files" category), a newer one is
 * not; a path whose listing fails (here a file, not a folder) adds nothing and lets the scan go on.
 */
@RunWith(RobolectricTestRunner.class)
public class FileMainTest {

    private static File write(File dir, String name, int ageDays) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[100]);
        }
        file.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(ageDays));
        return file;
    }

    @Test
    public void oldFilesAreJunkAndFailedListingsAddNothing() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        File old = write(root, "old.dat", 30);
        File fresh = write(root, "fresh.dat", 1);

        AtomicReference<ArrayList<RubbishUiModel>> result = new AtomicReference<>();
        FileMain.scanner(RuntimeEnvironment.getApplication(), result::set);
        ScreenJobs.await(() -> result.get() != null);
        assertEquals(1, result.get().get(1).getList().size());
        assertEquals(old.getAbsolutePath(), result.get().get(1).getList().get(0).getPath());
        assertEquals(fresh.getAbsolutePath(), result.get().get(2).getList().get(0).getPath());

        List<File> listed = FileMain.traverseFolder1(old.getAbsolutePath());
        assertTrue(listed.isEmpty());
    }

    @Test
    public void theRubbishScanKeepsTheSameRules() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        File old = write(root, "old.dat", 30);
        write(root, "fresh.dat", 1);

        AtomicReference<ArrayList<RubbishUiModel>> result = new AtomicReference<>();
        FileRubbish.scanner(RuntimeEnvironment.getApplication(), result::set);
        ScreenJobs.await(() -> result.get() != null);
        assertEquals(1, result.get().get(1).getList().size());
        assertEquals(old.getAbsolutePath(), result.get().get(1).getList().get(0).getPath());

        assertTrue(FileRubbish.traverseFolder1(old.getAbsolutePath()).isEmpty());
    }
}
