package com.garsarix.xywf.activity.video;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.ButterKnifeClicks;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.ScreenJobs;
import com.garsarix.xywf.activity.finish.FinishActivity;
import com.garsarix.xywf.activity.finish.FinishAnimationActivity;
import com.garsarix.xywf.utils.SharePreferenceUtil;
import com.garsarix.xywf.utils.file.FileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 15, short-video cleaners. Their folders and file patterns are hidden (""), so a scan finds nothing to clean
 * and each screen shows sizes it makes up (under 50000 bytes a category); external storage is left empty, as a
 * file found would be reported with the hidden, empty size text that the screens cannot split. The test runs the
 * TikTok cleaner from scan to the finish animation, the share page with the size the scan saved, the Kuaishou and
 * Xigua cleaners to their clean screens, and Xigua's 30-minute pause after a clean.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoCleanJobTest {

    @Before
    public void rearmBoundClicks() throws Exception {
        ButterKnifeClicks.rearm();
    }

    @Test
    public void cleanersScanCleanAndShare() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Environment.getExternalStorageDirectory().mkdirs();

        TikTokActivity.start(app);
        Intent clean = scanAndClean(ScreenJobs.open(TikTokActivity.class), TikTokAnimationActivity.class);
        long saved = (long) SharePreferenceUtil.get(app, StringFog.decrypt(""), -1L);
        assertTrue(saved >= 0 && saved < 3 * 50000);
        Robolectric.buildActivity(TikTokAnimationActivity.class, clean).setup();
        assertEquals(FinishAnimationActivity.class.getName(), ScreenJobs.awaitNextStarted().getComponent().getClassName());

        Activity share = Robolectric.buildActivity(TikTokFinishActivity.class, new Intent(app, TikTokFinishActivity.class)).setup().get();
        TextView size = share.findViewById(R.id.big_title);
        assertEquals(FileUtil.formatFileSize(saved), size.getText().toString().replace(" ", ""));
        share.findViewById(R.id.ll_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, ScreenJobs.awaitNextStarted().getAction());

        KSActivity.start(app);
        scanAndClean(ScreenJobs.open(KSActivity.class), KsAnimationActivity.class);

        WaterMelonVideoActivity.start(app);
        scanAndClean(ScreenJobs.open(WaterMelonVideoActivity.class), WaterMelonAnimationActivity.class);
        WaterMelonVideoActivity.start(app);
        assertEquals(FinishActivity.class.getName(), ScreenJobs.awaitNextStarted().getComponent().getClassName());
    }

    /** Waits for the scan to list its three categories as done, then cleans: returns the clean screen's intent. */
    private static Intent scanAndClean(Activity cleaner, Class<? extends Activity> cleanScreen) throws InterruptedException {
        View clear = cleaner.findViewById(R.id.btn_clear);
        ScreenJobs.await(() -> clear.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rows = cleaner.findViewById(R.id.lrv_linear);
        assertEquals(3, rows.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tiktok_done).getVisibility());
        }
        clear.performClick();
        Intent next = ScreenJobs.awaitNextStarted();
        assertEquals(cleanScreen.getName(), next.getComponent().getClassName());
        assertTrue(cleaner.isFinishing());
        return next;
    }
}
