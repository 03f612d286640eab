package com.garsarix.xywf.activity.zh;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.custom.permission.StormPermission;
import com.custom.permission.option.PermissionRationaleOption;
import com.library.ads.FAdsFullVideoInterstitial;
import com.library.ads.FAdsFullVideoInterstitialListener;
import com.library.ads.FAdsInterstitialFull;
import com.library.ads.FAdsInterstitialFullListener;
import com.library.ads.FAdsSplash;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.manager.WXManager;

public class WXScanActivity extends IMScanActivity {

    @Override
    protected void attachActivity() {
        setToolbarTitle(getString(R.string.wechat_title));
        scanningText.setText(R.string.scanning_wechat_text);
        topLayout.setBackground(ContextCompat.getDrawable(this, R.mipmap.ic_bg_wx_scan));
        super.attachActivity();
    }

    @Override
    protected void setupImManager() {
        imManager = WXManager.getInstance();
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
        WXCleanActivity.start(this, cleanType);
    }

    public static void start(Context context) {
        if (context instanceof FragmentActivity) {
            StormPermission.with((FragmentActivity)context)
                    .rationaleOption(PermissionRationaleOption.NONE)
                    .permission(StringFog.decrypt(""))
                    .withPersuadePage(false)
                    .onGranted(granted -> {
                        FAdsSplash.TURN_OFF = false;
                        context.startActivity(new Intent(context, WXScanActivity.class));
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
        showInterstitialVideo();
    }

    private void showInterstitialVideo() {
        FAdsFullVideoInterstitial.show(this,
            StringFog.decrypt(""),
            new FAdsFullVideoInterstitialListener() {
                @Override
                public void onInterstitialAdClosed() {
                    showInterstitialImage();
                }

                @Override
                public void onInterstitialAdShowFailed(String msg) {
                    showInterstitialImage();
                }
            },
            StringFog.decrypt("")
        );
    }

    private void showInterstitialImage() {
        FAdsInterstitialFull.show(this,
            StringFog.decrypt(""),
            new FAdsInterstitialFullListener() {
                @Override
                public void onInterstitialAdClosed() {

                }

                @Override
                public void onInterstitialAdShowFailed(String msg) {

                }
            },
            StringFog.decrypt("")
        );
    }
}
