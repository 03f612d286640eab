package com.garsarix.xywf.activity.clean;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.ScreenJobs;
import com.garsarix.xywf.activity.finish.FinishAnimationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 19, deep clean: the scan finds the junk files made in external storage, the categories list their sizes, and
 * cleaning deletes the files of the selected categories only, then goes on to the result page (EVENT_DEEP_CLEAN).
 */
@RunWith(RobolectricTestRunner.class)
public class CleanActivityTest {

    @Test
    public void junkIsFoundListedAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        File log = new File(root, "junk.log");
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write(new byte[3000]);
        }
        File empty = new File(root, "empty.tmp");
        empty.createNewFile();

        CleanActivity.start(app);
        CleanActivity activity = ScreenJobs.open(CleanActivity.class);
        View cleanButton = activity.findViewById(R.id.btn_clean);
        ScreenJobs.await(() -> cleanButton.getVisibility() == View.VISIBLE);

        // FileMain's four categories: app caches, empty files, logs, apks (their titles are hidden strings)
        LinearLayout list = activity.findViewById(R.id.clean_category_list);
        assertEquals(4, list.getChildCount());
        String logSize = Formatter.formatShortFileSize(app, 3000);
        assertEquals(logSize, ((TextView) activity.findViewById(R.id.clean_total_size)).getText().toString());
        assertEquals(logSize, ((TextView) list.getChildAt(2).findViewById(R.id.category_size)).getText().toString());
        ((CheckBox) list.getChildAt(2).findViewById(R.id.category_check)).setChecked(true);

        cleanButton.performClick();
        Intent next = ScreenJobs.awaitNextStarted();
        assertEquals(FinishAnimationActivity.class.getName(), next.getComponent().getClassName());
        ScreenJobs.await(() -> !log.exists());
        assertTrue(empty.exists());
        assertTrue(activity.isFinishing());
    }
}
