package com.garsarix.xywf.base;

import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.adapter.CleanupAdapter;
import com.garsarix.xywf.manager.ImManager;
import com.garsarix.xywf.model.CleanUpUiModel;
import com.garsarix.xywf.utils.MediaFileUtil;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.utils.file.FileExecutor;
import com.garsarix.xywf.widgets.decoration.GridSpacingItemDecoration;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class IMCleanFragment extends BaseCleanFragment {
    protected ImManager imManager;

    public IMCleanFragment() {
    }

    public IMCleanFragment(String cleanType, int position) {
        super(cleanType, position);
    }

    @Override
    public void initList() {
        setupManager();
        if (imManager != null) {
            RecyclerView.LayoutManager layoutManager;
            List<File> listData;
            if (cleanType.equals(StringFog.decrypt(""))) {
                layoutManager = new GridLayoutManager(requireContext(), 4);
                listData = imManager.getImage();
                deleteSuggest.setText(getString(R.string.cleaner_page_title, StringFog.decrypt("")));
            } else if (cleanType.equals(StringFog.decrypt(""))) {
                layoutManager = new GridLayoutManager(requireContext(), 4);
                LinkedList<File> videoFiles = imManager.getVideo();
                listData = new LinkedList<>();
                for (File videoFile : videoFiles) {
                    if (MediaFileUtil.isVideoFileType(videoFile.getAbsolutePath())) {
                        listData.add(videoFile);
                    }
                }
                deleteSuggest.setText(getString(R.string.cleaner_page_title, StringFog.decrypt("")));
            } else if (cleanType.equals(StringFog.decrypt(""))) {
                layoutManager = new LinearLayoutManager(requireContext());
                listData = imManager.getDownload();
                deleteSuggest.setText(getString(R.string.cleaner_page_title, StringFog.decrypt("")));
                saveTo.setText(requireContext().getString(R.string.text_save_to_local));
            } else if (cleanType.equals(StringFog.decrypt(""))) {
                layoutManager = new LinearLayoutManager(requireContext());
                listData = imManager.getVoice();
                deleteSuggest.setText(getString(R.string.cleaner_page_title, getVoicePageTitle()));
                saveTo.setVisibility(View.GONE);
            } else if (cleanType.equals(StringFog.decrypt(""))) {
                layoutManager = new GridLayoutManager(requireContext(), 4);
                listData = imManager.getEmoji();
                deleteSuggest.setText(getString(R.string.cleaner_page_title, StringFog.decrypt("")));
                saveTo.setVisibility(View.GONE);
            } else {
                throw new IllegalArgumentException(StringFog.decrypt("") + cleanType);
            }

            FileExecutor.execute(() -> sortData(listData));
            fileList.setItemAnimator(null);
            fileList.setLayoutManager(layoutManager);

            // grid types: image, video, emoji
            if (cleanType.equals(StringFog.decrypt(""))
                    || cleanType.equals(StringFog.decrypt(""))
                    || cleanType.equals(StringFog.decrypt(""))) {
                fileList.addItemDecoration(new GridSpacingItemDecoration(4, requireContext().getResources().getDimensionPixelSize(R.dimen.picture_clean_comment_spacing), false));
            }

            cleanupAdapter = new CleanupAdapter(cleanUpUiModels, cleanType);
            fileList.setAdapter(cleanupAdapter);
        }
    }

    private void sortData(List<File> listData) {
        long sevenDay = TimeUnit.MINUTES.toMillis(60 * 24 * 7);
        long thirtyDay = TimeUnit.MINUTES.toMillis(60 * 24 * 30);
        long ninetyDay = TimeUnit.MINUTES.toMillis(60 * 24 * 30 * 3);
        files.clear();
        if (position == 0) {
            for (File listDatum : listData) {
                long lastModified = listDatum.lastModified();
                if (System.currentTimeMillis() <= (lastModified + sevenDay)) {
                    files.add(listDatum);
                }
            }
        } else if (position == 1) {
            for (File listDatum : listData) {
                long lastModified = listDatum.lastModified();
                if (System.currentTimeMillis() > (lastModified + sevenDay) && System.currentTimeMillis() <= (lastModified + thirtyDay)) {
                    files.add(listDatum);
                }
            }
        } else if (position == 2) {
            for (File listDatum : listData) {
                long lastModified = listDatum.lastModified();
                if (System.currentTimeMillis() > (lastModified + thirtyDay) && System.currentTimeMillis() <= (lastModified + ninetyDay)) {
                    files.add(listDatum);
                }
            }
        } else if (position == 3) {
            for (File listDatum : listData) {
                long lastModified = listDatum.lastModified();
                if (System.currentTimeMillis() > (lastModified + ninetyDay)) {
                    files.add(listDatum);
                }
            }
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
                hideLoading();
            });
        } else {
            fileList.post(() -> {
                fileList.setVisibility(View.VISIBLE);
                bottomActionContainer.setVisibility(View.VISIBLE);
                noContentContainer.setVisibility(View.GONE);
                if (cleanupAdapter != null) {
                    cleanupAdapter.notifyDataSetChanged(cleanUpUiModels);
                    hideLoading();
                }
            });
        }
    }

    @Override
    protected void postDeletedEvent(Pair<Integer, Long> pair) {
        Long totalSize = pair.second;
        if (cleanUpUiModels.isEmpty()) {
            EventBus.getDefault().post(new EventBusMessage<>(EventType.IM_UPDATE_ITEM_WHEN_ALL_DELETED, new Pair<>(cleanType, totalSize)));
        } else {
            EventBus.getDefault().post(new EventBusMessage<>(EventType.IM_UPDATE_ITEM_WHEN_DELETED, new Pair<>(cleanType, totalSize)));
        }
    }

    protected abstract String getVoicePageTitle();

    protected abstract void setupManager();

}
