package com.garsarix.xywf.base;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.ads.FAdsFullVideoInterstitial;
import com.library.ads.FAdsFullVideoInterstitialListener;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.adapter.CleanupAdapter;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.manager.PictureManager;
import com.garsarix.xywf.model.CleanUpUiModel;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.utils.file.FileExecutor;
import com.garsarix.xywf.utils.sp.helper.AppCacheHelper;
import com.garsarix.xywf.widgets.decoration.GridSpacingItemDecoration;

import java.io.File;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public class PictureCleanFragment extends BaseCleanFragment {

    public PictureCleanFragment() {
    }

    public PictureCleanFragment(String cleanType, int position) {
        super(cleanType, position);
    }

    @Override
    protected void onDeleteSelected() {
        if (AppCacheHelper.needShowPictureAds(requireContext())) {
            FAdsFullVideoInterstitial.show(requireActivity(), StringFog.decrypt(""), new FAdsFullVideoInterstitialListener() {
                        @Override
                        public void onInterstitialAdClosed() {
                            showLoading();
                            deleteSelectedFiles();
                        }

                        @Override
                        public void onInterstitialAdShowFailed(String errMessage) {
                            showLoading();
                            deleteSelectedFiles();
                        }
                    }, StringFog.decrypt(""));
            AppCacheHelper.updatePictureCleanInterstitialTime(requireContext());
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
    protected void onSaveToSelected(String targetPath) {
        if (AppCacheHelper.needShowPictureAds(requireContext())) {
            FAdsFullVideoInterstitial.show(requireActivity(), StringFog.decrypt(""), new FAdsFullVideoInterstitialListener() {
                        @Override
                        public void onInterstitialAdClosed() {
                            showLoading();
                            copySelectedFiles(targetPath);
                        }

                        @Override
                        public void onInterstitialAdShowFailed(String errMessage) {
                            showLoading();
                            copySelectedFiles(targetPath);
                        }
                    }, StringFog.decrypt(""));
            AppCacheHelper.updatePictureCleanInterstitialTime(requireContext());
        } else {
            showLoading();
            copySelectedFiles(targetPath);
        }
    }

    public static PictureCleanFragment newInstance(String cleanType, int position) {
        return new PictureCleanFragment(cleanType, position);
    }

    @Override
    public void initList() {
        if (cleanType.equals(StringFog.decrypt(""))) {
            deleteSuggest.setText(getString(R.string.cleaner_page_title, StringFog.decrypt("")));
        } else if (cleanType.equals(StringFog.decrypt(""))) {
            deleteSuggest.setText(getString(R.string.cleaner_page_title, StringFog.decrypt("")));
        } else if (cleanType.equals(StringFog.decrypt(""))) {
            deleteSuggest.setText(getString(R.string.cleaner_page_title, StringFog.decrypt("")));
        } else if (cleanType.equals(StringFog.decrypt(""))) {
            deleteSuggest.setText(getString(R.string.cleaner_page_title, StringFog.decrypt("")));
            saveTo.setVisibility(View.GONE);
        } else if (cleanType.equals(StringFog.decrypt(""))) {
            deleteSuggest.setText(getString(R.string.cleaner_page_title, StringFog.decrypt("")));
            saveTo.setVisibility(View.GONE);
        } else {
            throw new IllegalArgumentException(StringFog.decrypt("") + cleanType);
        }
        LinkedList<File> thumbnails = PictureManager.getInstance().getThumbnailPics();
        LinkedList<File> data = PictureManager.getInstance().getDataPics();
        LinkedList<File> dcim = PictureManager.getInstance().getDcimScreens();
        LinkedList<File> pictures = PictureManager.getInstance().getPicturesScreens();
        files.clear();
        sortData(thumbnails, data, dcim, pictures);
        fileList.setItemAnimator(null);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
        fileList.setLayoutManager(layoutManager);
        // 添加间隔
        fileList.addItemDecoration(new GridSpacingItemDecoration(4, requireContext().getResources().getDimensionPixelSize(R.dimen.picture_clean_comment_spacing), false));
        cleanupAdapter = new CleanupAdapter(cleanUpUiModels, StringFog.decrypt(""));
        fileList.setAdapter(cleanupAdapter);
    }

    private void sortData(LinkedList<File> thumbnails, LinkedList<File> data, LinkedList<File> dcim, LinkedList<File> pictures) {
        FileExecutor.execute(() -> {
            if (position == 0) {
                files.addAll(thumbnails);
                files.addAll(data);
            } else if (position == 1) {
                files.addAll(dcim);
                files.addAll(pictures);
            }
            cleanUpUiModels.clear();
            for (File file : files) {
                cleanUpUiModels.add(new CleanUpUiModel(file.getName(), file.getAbsolutePath(), file.length(), file.lastModified(), false));
            }
            if (cleanUpUiModels.isEmpty()) {
                fileList.post(() -> {
                    fileList.setVisibility(View.GONE);
                    bottomActionContainer.setVisibility(View.GONE);
                    noContentContainer.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).post(this::hideLoading);
                });
            } else {
                fileList.post(() -> {
                    fileList.setVisibility(View.VISIBLE);
                    bottomActionContainer.setVisibility(View.VISIBLE);
                    noContentContainer.setVisibility(View.GONE);
                    if (cleanupAdapter != null) {
                        cleanupAdapter.notifyDataSetChanged(cleanUpUiModels);
                    }
                    new Handler(Looper.getMainLooper()).post(this::hideLoading);
                });
            }
        });
    }

    @Override
    protected void postDeletedEvent(Pair<Integer, Long> pair) {
        Long totalSize = pair.second;
        if (cleanUpUiModels.isEmpty()) {
            EventBus.getDefault().post(new EventBusMessage<>(EventType.IM_UPDATE_ITEM_WHEN_ALL_DELETED, new Pair<>(position, totalSize)));
        } else {
            EventBus.getDefault().post(new EventBusMessage<>(EventType.IM_UPDATE_ITEM_WHEN_DELETED, new Pair<>(position, totalSize)));
        }
    }
}
