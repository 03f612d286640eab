package com.garsarix.xywf.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaFileUtilTest {

    @Test
    public void videoIsToldByTheFileExtension() {
        assertTrue(MediaFileUtil.isVideoFileType("/sdcard/tencent/MicroMsg/video/a.MP4"));
        assertTrue(MediaFileUtil.isVideoFileType("/x/b.3gp"));
        assertFalse(MediaFileUtil.isVideoFileType("/x/c.jpg"));
        assertFalse(MediaFileUtil.isVideoFileType("/x.mp4/noextension"));
    }
}
