package com.garsarix.xywf.utils.sp.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.garsarix.xywf.utils.SharePreferenceUtil;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppCacheHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void interstitialIsShownAtMostOnceIn30MinutesPerPage() {
        assertTrue(AppCacheHelper.needShowPictureAds(context));
        AppCacheHelper.updatePictureCleanInterstitialTime(context);
        assertFalse(AppCacheHelper.needShowPictureAds(context));
        assertTrue(AppCacheHelper.needShowWechatAds(context));

        SharePreferenceUtil.put(context, "picture_clean_interstitial_time",
                System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(31));
        assertTrue(AppCacheHelper.needShowPictureAds(context));
    }
}
