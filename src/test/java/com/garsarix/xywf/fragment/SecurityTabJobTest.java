package com.garsarix.xywf.fragment;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.virus.VirusScanningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 5, Security tab: each missing permission (here storage, overlay, notification access; Robolectric allows usage
 * access) is a risk to repair and counted, and the tools whose permission is granted are offered (WeChat clean for
 * usage access); once storage is granted it is no longer a risk, its tools (virus scan, App Locker) are offered, and
 * a tool opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SecurityTabJobTest {

    @Test
    public void missingPermissionsAreRisksAndGrantedOnesOfferTools() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PermissionFragment security = new PermissionFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, security).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View view = security.getView();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        assertEquals("3", ((TextView) view.findViewById(R.id.risk_count_text)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, ((ViewGroup) list.getChildAt(0).findViewById(R.id.security_entry_items)).getChildCount());
        assertEquals(1, ((ViewGroup) list.getChildAt(1).findViewById(R.id.security_entry_items)).getChildCount());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", ((TextView) view.findViewById(R.id.risk_count_text)).getText().toString());
        ViewGroup tools = list.getChildAt(1).findViewById(R.id.security_entry_items);
        assertEquals(3, tools.getChildCount());
        tools.getChildAt(0).findViewById(R.id.security_item_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VirusScanningActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
