package com.garsarix.xywf.fragment;

import com.library.ads.FAdsFullVideoInterstitial;
import com.library.ads.FAdsFullVideoInterstitialListener;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.base.IMCleanFragment;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.manager.QQManager;
import com.garsarix.xywf.utils.sp.helper.AppCacheHelper;

public class QQCleanFragment extends IMCleanFragment {

    public QQCleanFragment() {
    }

    public QQCleanFragment(String cleanType, int position) {
        super(cleanType, position);
    }

    @Override
    protected String getVoicePageTitle() {
        return getString(R.string.cleaner_qq_voice_page_title);
    }

    @Override
    protected void onDeleteSelected() {
        if (AppCacheHelper.needShowQQAds(requireContext())) {
            FAdsFullVideoInterstitial.show(requireActivity(), StringFog.decrypt(""), new FAdsFullVideoInterstitialListener() {

                @Override
                public void onInterstitialAdClosed() {
                    showLoading();
                    deleteSelectedFiles();
                }

                @Override
                public void onInterstitialAdShowFailed(String error) {
                    showLoading();
                    deleteSelectedFiles();
                }
            }, StringFog.decrypt(""));

            AppCacheHelper.updateQQCleanInterstitialTime(requireContext());
        } else {
            showLoading();
            deleteSelectedFiles();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        FAdsFullVideoInterstitial.onDestroy();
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
    protected void onSaveToSelected(final String targetPath) {
        if (AppCacheHelper.needShowQQAds(requireContext())) {
            FAdsFullVideoInterstitial.show(requireActivity(), StringFog.decrypt(""), new FAdsFullVideoInterstitialListener() {
                @Override
                public void onInterstitialAdClosed() {
                    showLoading();
                    copySelectedFiles(targetPath);
                }

                @Override
                public void onInterstitialAdShowFailed(String error) {
                    showLoading();
                    copySelectedFiles(targetPath);
                }
            }, StringFog.decrypt(""));

            AppCacheHelper.updateQQCleanInterstitialTime(requireContext());
        } else {
            showLoading();
            copySelectedFiles(targetPath);
        }
    }

    @Override
    protected void setupManager() {
        imManager = QQManager.getInstance();
    }
}
