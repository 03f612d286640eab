package com.garsarix.xywf.utils.file;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StorageFileUtilTest {

    @Test
    public void storageShowsTheUsedShareWhenTheVolumesCannotBeRead() {
        // the storage service and the hidden volume methods are named by hidden strings (""): the StatFs fallback runs
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25);
        assertEquals(75f, StorageFileUtil.queryWithStorageManager(RuntimeEnvironment.getApplication()), 0.01f);
    }
}
