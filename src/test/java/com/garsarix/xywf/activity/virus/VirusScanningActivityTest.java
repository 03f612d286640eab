package com.garsarix.xywf.activity.virus;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.ScreenJobs;
import com.garsarix.xywf.activity.finish.FinishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 20, virus scan: goes through every installed app, then opens the result page of type EVENT_TYPE_VIRUS.
 */
@RunWith(RobolectricTestRunner.class)
public class VirusScanningActivityTest {

    @Test
    public void scansEachInstalledAppThenShowsTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"com.example.one", "com.example.two"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        int installed = app.getPackageManager().getInstalledPackages(0).size();

        VirusScanningActivity.start(app);
        VirusScanningActivity activity = ScreenJobs.open(VirusScanningActivity.class);
        assertEquals(installed, ((ProgressBar) activity.findViewById(R.id.virus_scan_progress)).getMax());

        Intent next = ScreenJobs.awaitNextStarted();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FinishActivity.EVENT_TYPE_VIRUS, next.getStringExtra(FinishActivity.FINISH_TYPE));
        assertEquals(app.getString(R.string.virus_scanned_count, installed),
                ((TextView) activity.findViewById(R.id.virus_scan_count)).getText().toString());
    }
}
