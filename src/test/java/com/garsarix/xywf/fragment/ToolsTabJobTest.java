package com.garsarix.xywf.fragment;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.manager.AppManagerActivity;
import com.garsarix.xywf.activity.notification.NotificationActivity;
import com.garsarix.xywf.utils.SharePreferenceUtil;
import com.locker.app.security.applocker.ui.main.LockerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3, Tools tab: the deep and common tool sections and the ad slot are listed, a tool is marked new while its
 * "today first" preference is set (the keys are hidden strings, all ""), and a tile opens its tool; the notification
 * manager tile also clears its mark, and its row is redrawn without it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ToolsTabJobTest {

    @Test
    public void sectionsListedAndTilesOpenTheirTools() {
        Application app = RuntimeEnvironment.getApplication();
        SharePreferenceUtil.put(app, "", 5L);
        ToolChestFragment tools = new ToolChestFragment();
        HomeTabJobTest.host(tools);
        RecyclerView list = tools.getView().findViewById(R.id.tool_entry_list);
        assertEquals(3, list.getAdapter().getItemCount());
        ViewGroup deep = list.getChildAt(0).findViewById(R.id.tool_chest_items);
        ViewGroup common = list.getChildAt(2).findViewById(R.id.tool_chest_items);
        assertEquals(3, deep.getChildCount());
        assertEquals(app.getString(R.string.tool_deep_clean), ((TextView) deep.getChildAt(1).findViewById(R.id.tool_name)).getText().toString());
        assertEquals(View.VISIBLE, deep.getChildAt(1).findViewById(R.id.tool_red_dot).getVisibility());
        assertEquals(View.GONE, deep.getChildAt(0).findViewById(R.id.tool_red_dot).getVisibility());
        assertEquals(View.VISIBLE, common.getChildAt(0).findViewById(R.id.tool_red_dot).getVisibility());

        common.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppManagerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        common.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NotificationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0L, SharePreferenceUtil.get(app, "", -1L));
        // the common tools' row is redrawn: the notification manager is no longer marked new
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        common = list.getChildAt(2).findViewById(R.id.tool_chest_items);
        assertEquals(View.GONE, common.getChildAt(0).findViewById(R.id.tool_red_dot).getVisibility());
    }

    /** Job 23, App Locker entry: the first deep tool opens the locker module's entry screen. */
    @Test
    public void lockerTileOpensTheAppLocker() {
        Application app = RuntimeEnvironment.getApplication();
        ToolChestFragment tools = new ToolChestFragment();
        HomeTabJobTest.host(tools);
        RecyclerView list = tools.getView().findViewById(R.id.tool_entry_list);
        ViewGroup deep = list.getChildAt(0).findViewById(R.id.tool_chest_items);
        assertEquals(app.getString(R.string.tool_locker_name), ((TextView) deep.getChildAt(0).findViewById(R.id.tool_name)).getText().toString());
        deep.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LockerMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
