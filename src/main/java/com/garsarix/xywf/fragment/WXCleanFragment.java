package com.garsarix.xywf.fragment;

import com.library.ads.FAdsFullVideoInterstitial;
import com.library.ads.FAdsFullVideoInterstitialListener;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.base.IMCleanFragment;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.manager.WXManager;
import com.garsarix.xywf.utils.sp.helper.AppCacheHelper;

public class WXCleanFragment extends IMCleanFragment {

    public WXCleanFragment() {
    }

    public WXCleanFragment(String cleanType, int position) {
        super(cleanType, position);
    }

    @Override
    protected String getVoicePageTitle() {
        return getString(R.string.cleaner_wx_voice_page_title);
    }

    @Override
    protected void onSaveTrack() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
    }

    @Override
    protected void onDeleteTrack() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
    }

    @Override
    protected void onDeleteSelected() {
        if (AppCacheHelper.needShowWechatAds(requireContext())) {
            FAdsFullVideoInterstitial.show(requireActivity(), StringFog.decrypt(""), new FAdsFullVideoInterstitialListener() {
                @Override
                public void onInterstitialAdClosed() {
                    showLoading();
                    deleteSelectedFiles();
                }

                @Override
                public void onInterstitialAdShowFailed(String msg) {
                    showLoading();
                    deleteSelectedFiles();
                }
            }, StringFog.decrypt(""));
            AppCacheHelper.updateWXCleanInterstitialTime(requireContext());
        } else {
            showLoading();
            deleteSelectedFiles();
        }
    }

    @Override
    protected void onSaveToSelected(String path) {
        if (AppCacheHelper.needShowWechatAds(requireContext())) {
            FAdsFullVideoInterstitial.show(requireActivity(), StringFog.decrypt(""), new FAdsFullVideoInterstitialListener() {
                @Override
                public void onInterstitialAdClosed() {
                    showLoading();
                    copySelectedFiles(path);
                }

                @Override
                public void onInterstitialAdShowFailed(String msg) {
                    showLoading();
                    copySelectedFiles(path);
                }
            }, StringFog.decrypt(""));
            AppCacheHelper.updateWXCleanInterstitialTime(requireContext());
        } else {
            showLoading();
            copySelectedFiles(path);
        }
    }

    @Override
    protected void setupManager() {
        imManager = WXManager.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FAdsFullVideoInterstitial.onDestroy();
    }
}
