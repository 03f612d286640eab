package com.garsarix.xywf.activity.wifi;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.ScreenJobs;
import com.garsarix.xywf.service.SpeedTestService;
import com.garsarix.xywf.spd.InternetSpeedModel;
import com.garsarix.xywf.spd.SpeedTestType;
import com.garsarix.xywf.utils.SharePreferenceUtil;
import com.garsarix.xywf.utils.bus.EventBusMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 14, Wi-Fi speed test. The ping command, its host and the download and upload URLs are hidden (""): the
 * service's ping cannot run and its download fails at once, so the screen offers a retry. Past that point the test
 * posts the three stage results the service posts when its servers answer; the result page rates them. The three
 * result extras share one hidden key, so the page reads the upload speed for all three.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiSpeedTestJobTest {

    @Test
    public void hiddenServersEndInARetryDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiSpeedScannerActivity.start(app);
        WifiSpeedScannerActivity scanner = ScreenJobs.open(WifiSpeedScannerActivity.class);
        Intent test = shadowOf(app).getNextStartedService();
        assertEquals(app.getPackageName(), test.getPackage());

        ServiceController<SpeedTestService> service = Robolectric.buildService(SpeedTestService.class, test).create().startCommand(0, 1);
        ScreenJobs.await(() -> {
            for (Fragment fragment : scanner.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) {
                    return true;
                }
            }
            return false;
        });
        assertTrue(EventBus.getDefault().isRegistered(service.get()));
        service.destroy();
        assertFalse(EventBus.getDefault().isRegistered(service.get()));
    }

    @Test
    public void stageResultsAreRatedOnTheResultPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiSpeedScannerActivity.start(app);
        ScreenJobs.open(WifiSpeedScannerActivity.class);
        InternetSpeedModel model = new InternetSpeedModel();
        model.setPingProgress(20f);
        model.setDownloadSpeed(new BigDecimal(3 * 1024 * 1024));
        model.setUploadSpeed(new BigDecimal(600 * 1024));
        for (SpeedTestType type : SpeedTestType.values()) {
            EventBus.getDefault().post(new EventBusMessage<>(8003, new Pair<>(type.getId(), model)));
        }

        WifiSpeedStateResultActivity result = Robolectric.buildActivity(WifiSpeedStateResultActivity.class,
                ScreenJobs.awaitNextStarted()).setup().get();
        assertEquals(app.getString(R.string.internet_current_speed, "600"),
                ((TextView) result.findViewById(R.id.tv_network_ssid)).getText().toString());
        assertEquals(app.getString(R.string.internet_significant_delay),
                ((TextView) result.findViewById(R.id.wifi_speed_result_content)).getText().toString());
        assertEquals(600 * 1024, SharePreferenceUtil.get(app, StringFog.decrypt(""), 0));
    }
}
