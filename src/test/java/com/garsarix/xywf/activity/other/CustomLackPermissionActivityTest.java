package com.garsarix.xywf.activity.other;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.custom.permission.StormPermission;
import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.ScreenJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 22, permission pages: a refused request opens the lack-permission page, which names the permissions that are
 * off and opens the app's settings page.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomLackPermissionActivityTest {

    @Test
    public void refusedPermissionOpensThePageAndItOpensTheSettings() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StormPermission.with(host).permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withCustomLackPermissionPage(CustomLackPermissionActivity.class)
                .withPersuadeDialog(false).request();
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        CustomLackPermissionActivity page = ScreenJobs.open(CustomLackPermissionActivity.class);
        String lack = ((TextView) page.findViewById(R.id.lack_permission_list)).getText().toString();
        assertTrue(lack, lack.contains(app.getString(R.string.lack_permission_storage)));

        page.findViewById(R.id.lack_permission_settings).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.getData());
    }
}
