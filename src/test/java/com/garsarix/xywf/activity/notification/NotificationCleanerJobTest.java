package com.garsarix.xywf.activity.notification;

import android.app.Application;
import android.app.Notification;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.ScreenJobs;
import com.garsarix.xywf.db.NotificationHelper;
import com.garsarix.xywf.model.NotificationUIModel;
import com.garsarix.xywf.service.NotificationCleanListener;
import com.garsarix.xywf.utils.NotificationUtil;
import com.garsarix.xywf.utils.bus.EventBusMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 9, notification cleaner, as far as its hidden strings let it go: the page reads notification access from a
 * setting named by a hidden string (""), finds none and asks for it; the listener reads a notification's title and
 * text under hidden keys, keeps nothing, and posts 1020 (the Tools tab's mark). The SQL of the notification table is
 * hidden too, so the store lists its sample notifications. The white list is edited on the settings page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class NotificationCleanerJobTest {

    public static class Events {
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void onEvent(EventBusMessage message) {
            types.add(message.getType());
        }
    }

    @Test
    public void pageAsksForAccessAndListenerKeepsNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationActivity.start(app);
        NotificationActivity page = ScreenJobs.open(NotificationActivity.class);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_no_permission).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_permission).getVisibility());

        Events events = new Events();
        EventBus.getDefault().register(events);
        NotificationCleanListener listener = Robolectric.buildService(NotificationCleanListener.class).create().get();
        Notification notification = new Notification.Builder(app, "shop").setContentTitle("Sale").setContentText("Half price today")
                .setSmallIcon(R.mipmap.ic_launcher).build();
        listener.onNotificationPosted(new StatusBarNotification("com.example.shop", "com.example.shop", 1, null, 10001, 0, 0,
                notification, Process.myUserHandle(), System.currentTimeMillis()));
        EventBus.getDefault().unregister(events);
        assertTrue(events.types.contains(1020));
        List<NotificationUIModel> stored = new NotificationHelper(app).query();
        assertEquals(3, stored.size());
        for (NotificationUIModel model : stored) {
            assertFalse("com.example.shop".equals(model.getPkg()));
        }
    }

    @Test
    public void settingsSwitchEditsTheWhiteList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String pkg : new String[]{"com.example.chat", "com.example.news"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            info.applicationInfo.nonLocalizedLabel = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        NotificationSettingActivity settings = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.lrv_notification_setting);
        ScreenJobs.await(() -> list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // the app itself is listed too: the packages NotificationUtil hides are hidden strings
        assertEquals(app.getString(R.string.notification_setting_black_title, 3), title(list, 1));

        String pkg = "com.example.chat";
        CompoundButton intercept = row(list, pkg).findViewById(R.id.notification_setting_switch);
        assertTrue(intercept.isChecked());
        intercept.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NotificationUtil.whiteList(app, pkg));
        assertEquals(app.getString(R.string.notification_setting_white_title, 1), title(list, 0));
        assertEquals(app.getString(R.string.notification_setting_black_title, 2), title(list, 2));

        assertEquals(1, list.getChildAdapterPosition(row(list, pkg)));
        ((CompoundButton) row(list, pkg).findViewById(R.id.notification_setting_switch)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(NotificationUtil.whiteList(app, pkg));
        assertEquals(app.getString(R.string.notification_setting_black_title, 3), title(list, 1));
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.notification_setting_name);
            if (label != null && name.contentEquals(label.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name);
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.notification_setting_title)).getText().toString();
    }
}
