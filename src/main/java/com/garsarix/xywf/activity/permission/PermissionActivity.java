package com.garsarix.xywf.activity.permission;

import android.content.Context;
import android.content.Intent;

import com.garsarix.xywf.R;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.fragment.PermissionFragment;

/**
 * The permission / risk page opened from MainActivity's risk animation: the Security tab's PermissionFragment on a
 * screen of its own.
 */
public class PermissionActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission_host;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.security_check_title));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.permission_container, new PermissionFragment())
                .commit();
    }
}
