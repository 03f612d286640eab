package com.garsarix.xywf.activity.zh;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.ButterKnifeClicks;
import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.ScreenJobs;
import com.garsarix.xywf.manager.WXManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 16, WeChat clean: the scan finds the WeChat files made in external storage by category, a category opens its
 * clean page (files by age), the selected file is saved to Download and then deleted, and the scan page deletes
 * the cache. WXScanActivity.start asks for a permission whose name is hidden (""), so the job starts from the
 * intent start() opens once it is granted. The category types are hidden too: every category opens the image page.
 * The file sizes keep every running total at two or three digits: the scan page splits the formatted total on a
 * hidden separator, which fails on an empty or one-digit text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class WeChatCleanJobTest {

    @Before
    public void rearmBoundClicks() throws Exception {
        ButterKnifeClicks.rearm();
    }

    private static File write(File dir, String name, int bytes, int ageDays) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        file.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(ageDays));
        return file;
    }

    @Test
    public void scanCategoriesSaveDeleteAndCleanCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File wx = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg");
        File account = new File(wx, "0123abcd");
        File photo = write(new File(account, "image2/ab"), "photo.jpg", 120, 1);
        write(new File(account, "image2/cd"), "old.jpg", 130, 40);
        write(new File(account, "video"), "clip.mp4", 150, 1);
        write(new File(wx, "Download"), "doc.pdf", 110, 1);
        write(new File(account, "voice2"), "msg.amr", 100, 1);
        write(new File(account, "emoji"), "smile.gif", 90, 1);
        File log = write(new File(wx, "xlog"), "run.xlog", 200, 1);
        write(new File(Environment.getExternalStorageDirectory(), "other"), "not-wechat.jpg", 500, 1);

        Activity scan = Robolectric.buildActivity(WXScanActivity.class, new Intent(app, WXScanActivity.class)).setup().get();
        View clear = scan.findViewById(R.id.btn_clear);
        ScreenJobs.await(() -> clear.getVisibility() == View.VISIBLE);
        assertEquals(900, WXManager.getInstance().getTotalCleanSize());
        RecyclerView rows = scan.findViewById(R.id.deep_clean_list);
        frame();
        long[] sizes = {250, 150, 110, 100, 90};
        assertEquals(sizes.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < sizes.length; i++) {
            TextView size = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.im_scan_item_size);
            assertEquals(Formatter.formatShortFileSize(app, sizes[i]), size.getText().toString());
        }

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<WXCleanActivity> cleanController =
                Robolectric.buildActivity(WXCleanActivity.class, ScreenJobs.awaitNextStarted()).setup();
        WXCleanActivity clean = cleanController.get();
        View week = page(clean, 0);
        View older = page(clean, 2);
        RecyclerView weekFiles = week.findViewById(R.id.file_list);
        ScreenJobs.await(() -> weekFiles.getAdapter().getItemCount() == 1
                && ((RecyclerView) older.findViewById(R.id.file_list)).getAdapter().getItemCount() == 1);

        frame();
        weekFiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        week.findViewById(R.id.save_to).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "photo.jpg");
        ScreenJobs.await(() -> saved.length() == 120);

        week.findViewById(R.id.delete_selected).performClick();
        ScreenJobs.await(() -> week.findViewById(R.id.no_content_container).getVisibility() == View.VISIBLE);
        assertFalse(photo.exists());
        // the system re-creates the page (a setting changed, or the process came back): its tabs keep their type
        cleanController.recreate();
        ScreenJobs.await(() -> page(cleanController.get(), 0).findViewById(R.id.no_content_container).getVisibility() == View.VISIBLE
                && ((RecyclerView) page(cleanController.get(), 2).findViewById(R.id.file_list)).getAdapter().getItemCount() == 1);
        cleanController.pause().stop().destroy();
        assertEquals(780, WXManager.getInstance().getTotalCleanSize());

        clear.performClick();
        ScreenJobs.await(() -> clear.getVisibility() == View.GONE);
        assertFalse(log.exists());
        assertEquals(580, WXManager.getInstance().getTotalCleanSize());
    }

    @Test
    public void startWithoutTheStoragePermissionOpensNothing() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WXScanActivity.start(host);
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Lets the next frame draw: lists lay out their new rows. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View page(WXCleanActivity activity, int position) {
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
        return fragment.getView();
    }
}
