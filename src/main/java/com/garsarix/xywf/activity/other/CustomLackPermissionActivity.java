package com.garsarix.xywf.activity.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;

import com.custom.permission.option.Permission;
import com.custom.permission.utils.PermissionUtil;
import com.garsarix.xywf.R;
import com.garsarix.xywf.base.BaseActivity;
import com.mid.ability.extrap.utils.IAccessibilityService;
import com.module.component.inapp.manager.ModuleId;
import com.module.component.inapp.manager.ModuleManager;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * The page StormPermission opens when permissions are still missing: lists the app's permissions that are off and
 * opens the app's settings page to turn them on.
 */
public class CustomLackPermissionActivity extends BaseActivity {

    private TextView mPermissionList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lack_permission;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.lack_permission_title));
        mPermissionList = findViewById(R.id.lack_permission_list);
        findViewById(R.id.lack_permission_settings).setOnClickListener(v -> openSettings());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPermissionList.setText(TextUtils.join("\n", getLackPermissions()));
    }

    private List<String> getLackPermissions() {
        List<String> lack = new ArrayList<>();
        if (ModuleManager.isModuleEnable(ModuleId.ACCESSIBILITY) && !PermissionUtil.isAccessibilitySettingsOn(this, IAccessibilityService.class)) {
            lack.add(getString(R.string.lack_permission_accessibility));
        }
        if (!AndPermission.hasPermissions(this, Permission.Group.STORAGE)) {
            lack.add(getString(R.string.lack_permission_storage));
        }
        if (!PermissionUtil.isUsageStatsEnable(this)) {
            lack.add(getString(R.string.lack_permission_usage));
        }
        if (!PermissionUtil.isNotificationServiceEnable(this)) {
            lack.add(getString(R.string.lack_permission_notification));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtil.isOverlayEnable(this)) {
            lack.add(getString(R.string.lack_permission_overlay));
        }
        if (!PermissionUtil.isOpsEnabled(this)) {
            lack.add(getString(R.string.lack_permission_ops));
        }
        return lack;
    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }
}
