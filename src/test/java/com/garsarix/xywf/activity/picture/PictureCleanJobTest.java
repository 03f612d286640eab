package com.garsarix.xywf.activity.picture;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.ScreenJobs;
import com.garsarix.xywf.manager.PictureManager;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 17, picture clean: the scan finds the thumbnails, app-cached pictures and screenshots made in external
 * storage, the clean page's two tabs show their sizes, and deleting a selected screenshot updates its tab. The
 * scanning screen cannot open (its start asks for a hidden permission, and it styles chars 4-6 of a hidden, empty
 * text), so the test runs its scan, PictureManager.executeScan, and then opens the clean page as the scan's end does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PictureCleanJobTest {

    private static File write(File dir, String name, int bytes) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void scanTabsAndDeleteAScreenshot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File storage = Environment.getExternalStorageDirectory();
        write(new File(storage, "DCIM/.thumbnails"), "t1.jpg", 300);
        write(new File(storage, "Android/data/com.example.app/cache/img"), "c1.png", 400);
        write(new File(storage, "Android/data/com.example.app/cache"), "data.bin", 700);
        File dcimShot = write(new File(storage, "DCIM/Screenshots"), "s1.png", 500);
        File picturesShot = write(new File(storage, "Pictures/Screenshots"), "s2.jpg", 600);

        TestObserver<SpannableStringBuilder> scan = PictureManager.getInstance().executeScan().test();
        assertTrue(scan.await(10, TimeUnit.SECONDS));
        scan.assertComplete();
        assertEquals("4", scan.values().get(scan.valueCount() - 1).toString());

        PictureCleanActivity.start(app);
        PictureCleanActivity clean = ScreenJobs.open(PictureCleanActivity.class);
        TabLayout tabs = clean.findViewById(R.id.tab_layout);
        assertEquals(size(app, 700), tabSize(tabs, 0));
        assertEquals(size(app, 1100), tabSize(tabs, 1));

        View screenshots = clean.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":1").getView();
        RecyclerView files = screenshots.findViewById(R.id.file_list);
        ScreenJobs.await(() -> files.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        files.findViewHolderForAdapterPosition(1).itemView.performClick();
        screenshots.findViewById(R.id.delete_selected).performClick();
        ScreenJobs.await(() -> !picturesShot.exists() && files.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(size(app, 500), tabSize(tabs, 1));
        assertTrue(dcimShot.exists());
    }

    private static String size(Application app, long bytes) {
        return Formatter.formatShortFileSize(app, bytes).toUpperCase();
    }

    private static String tabSize(TabLayout tabs, int position) {
        return ((TextView) tabs.getTabAt(position).getCustomView().findViewById(R.id.tab_size)).getText().toString();
    }
}
