package com.garsarix.xywf.activity.zh;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.custom.permission.StormPermission;
import com.custom.permission.option.PermissionRationaleOption;
import com.library.ads.FAdsSplash;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.manager.QQManager;

public class QQScanActivity extends IMScanActivity {

    @Override
    protected void attachActivity() {
        setToolbarTitle(getString(R.string.qq_title));
        scanningText.setText(R.string.scanning_qq_text);
        topLayout.setBackground(ContextCompat.getDrawable(this, R.mipmap.ic_bg_qq_scan));
        super.attachActivity();
    }

    @Override
    protected void setupImManager() {
        imManager = QQManager.getInstance();
    }

    @Override
    protected void onDestroy() {
        if (imManager != null) {
            imManager.remove();
        }
        super.onDestroy();
    }

    @Override
    protected void invokeClean(String cleanType) {
        QQCleanActivity.start(this, cleanType);
    }

    public static void start(Context context) {
        if (context instanceof FragmentActivity) {
            StormPermission.with((FragmentActivity)context)
                    .rationaleOption(PermissionRationaleOption.NONE)
                    .permission(StringFog.decrypt(""))
                    .withPersuadePage(false)
                    .onGranted(granted -> {
                        FAdsSplash.TURN_OFF = false;
                        context.startActivity(new Intent(context, QQScanActivity.class));
                    })
                    .onDenied(denied -> {
                        FAdsSplash.TURN_OFF = false;
                    })
                    .request();
        }
    }

    @Override
    protected void trackGoToClean() {
        PageTrackUtils.trackElement(
                this,
                PageClickType.APP_CLICK.getEventName(),
                StringFog.decrypt("")
        );
    }

    @Override
    protected void trackDeleteNow() {
        PageTrackUtils.trackElement(
                this,
                PageClickType.APP_CLICK.getEventName(),
                StringFog.decrypt("")
        );
    }
}
