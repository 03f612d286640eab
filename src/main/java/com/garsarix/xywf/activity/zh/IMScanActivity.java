package com.garsarix.xywf.activity.zh;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.adapter.DeepCleanAdapter;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.manager.ImManager;
import com.garsarix.xywf.model.DeepCleanUiModel;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.utils.file.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class IMScanActivity extends BaseActivity {

    @BindView(R.id.top_layout)
    RelativeLayout topLayout;

    @BindView(R.id.deep_clean_list)
    RecyclerView deepCleanList;

    @BindView(R.id.total_size)
    TextView totalSize;

    @BindView(R.id.total_unit)
    TextView totalUnit;

    @BindView(R.id.scanning_text)
    TextView scanningText;

    @BindView(R.id.cache_size_text)
    TextView assuredSize;

    @BindView(R.id.btn_clear)
    Button btnClear;

    @BindView(R.id.clean_animation_view)
    LottieAnimationView cleanAnimationView;

    @BindView(R.id.clean_animation_text)
    TextView cleanAnimationText;

    @BindView(R.id.deep_clean_title)
    TextView deepCleanTitle;

    List<DeepCleanUiModel> deepCleanUiModels = new ArrayList<>();

    private DeepCleanAdapter deepCleanAdapter;

    protected ImManager imManager;

    @Override
    protected void attachActivity() {
        EventBus.getDefault().register(this);
        showToolbarIcon();
        init();
    }

    private void init() {
        setupImManager();
        scan();
        deepCleanList.setLayoutManager(new LinearLayoutManager(this));
        deepCleanAdapter = new DeepCleanAdapter(this, deepCleanUiModels);
        deepCleanList.setAdapter(deepCleanAdapter);
    }

    protected abstract void setupImManager();

    private void scan() {
        btnClear.setVisibility(View.GONE);
        cleanAnimationText.setVisibility(View.VISIBLE);
        cleanAnimationView.setVisibility(View.VISIBLE);
        cleanAnimationView.setRepeatCount(Integer.MAX_VALUE);
        imManager.scan();
    }

    private void updateUI(long size, File dir, String type) {
        deepCleanList.post(() -> {
            updateTotalSize();
            deepCleanUiModels.add(new DeepCleanUiModel(dir == null ? null : dir.getAbsolutePath(), type, size));
            deepCleanAdapter.notifyItemInserted(deepCleanUiModels.size() - 1);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScan(EventBusMessage eventBusMessage) {
        switch (eventBusMessage.getType()) {
            case EventType.IM_IMAGE_DONE_ACTION: {
                Pair<Long, File> foundPair = eventBusMessage.getMessage();
                updateUI(foundPair.first, foundPair.second, StringFog.decrypt(""));
                break;
            }
            case EventType.IM_VIDEO_DONE_ACTION: {
                Pair<Long, File> foundPair = eventBusMessage.getMessage();
                updateUI(foundPair.first, foundPair.second, StringFog.decrypt(""));
                break;
            }
            case EventType.IM_DOWNLOAD_DONE_ACTION: {
                Pair<Long, File> foundPair = eventBusMessage.getMessage();
                updateUI(foundPair.first, foundPair.second, StringFog.decrypt(""));
                break;
            }
            case EventType.IM_VOICE_DONE_ACTION: {
                Pair<Long, File> foundPair = eventBusMessage.getMessage();
                updateUI(foundPair.first, foundPair.second, StringFog.decrypt(""));
                break;
            }
            case EventType.IM_EMOJI_DONE_ACTION: {
                Pair<Long, File> foundPair = eventBusMessage.getMessage();
                updateUI(foundPair.first, foundPair.second, StringFog.decrypt(""));
                break;
            }
            case EventType.IM_SCANNED_FILE:
                updateTotalSize((Long) eventBusMessage.getMessage().second);
                break;
            case EventType.IM_ASSURED_SCANNED_FILE: {
                Pair<Long, Long> sizePair = eventBusMessage.getMessage();
                updateTotalSize(sizePair.first);
                assuredSize.setText(FileUtil.formatFileSize(sizePair.first).replace(StringFog.decrypt(""), " "));
                break;
            }
            case EventType.IM_DEEP_SCAN_DONE: {
                Pair<Long, Long> pair = eventBusMessage.getMessage();
                boolean isEmptyCache = pair.first == 0L;
                if (isEmptyCache) {
                    deepCleanTitle.setVisibility(View.GONE);
                }
                scanningText.setText(getString(R.string.scan_done_wechat_text));
                btnClear.setVisibility(View.VISIBLE);
                cleanAnimationText.setVisibility(View.GONE);
                cleanAnimationView.setVisibility(View.GONE);
                if (cleanAnimationView != null) {
                    cleanAnimationView.cancelAnimation();
                }
                dismissPersuadeDialog();
                break;
            }
            case EventType.IM_CLEAN_ASSURED_DONE: {
                hideLoading();
                btnClear.setVisibility(View.GONE);
                Pair<Long, Long> deletePair = eventBusMessage.getMessage();
                updateTotalSize(deletePair.second);
                assuredSize.setText(FileUtil.formatFileSize(deletePair.first).replace(StringFog.decrypt(""), " "));
                break;
            }
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClick(EventBusMessage<Integer, String> eventBusMessage) {
        Pair<Integer, String> pair = eventBusMessage.getMessage();
        if (eventBusMessage.getType() == EventType.IM_ITEM_ACTION) {
            String cleanType = pair.second;
            trackGoToClean();
            invokeClean(cleanType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileDeleted(EventBusMessage<String, Long> eventBusMessage) {
        if (eventBusMessage.getType() == EventType.IM_UPDATE_ITEM_WHEN_DELETED ||
                eventBusMessage.getType() == EventType.IM_UPDATE_ITEM_WHEN_ALL_DELETED) {
            long deletedSize = eventBusMessage.getMessage().second;
            long remainingSize = imManager.getTotalCleanSize() - deletedSize;
            totalSize.setText(FileUtil.formatFileSize(remainingSize).split(StringFog.decrypt(""))[0]);
            totalUnit.setText(FileUtil.formatFileSize(remainingSize).split(StringFog.decrypt(""))[1]);
        }
    }

    private void updateTotalSize(Long size) {
        String value = FileUtil.formatFileSize(size);
        totalSize.setText(value.split(StringFog.decrypt(""))[0]);
        totalUnit.setText(value.split(StringFog.decrypt(""))[1]);
    }

    private void updateTotalSize() {
        updateTotalSize(imManager.getTotalCleanSize());
    }

    protected abstract void invokeClean(String cleanType);

    @Override
    protected void onToolbarClick() {
        boolean isScanning = cleanAnimationView.getVisibility() == View.VISIBLE;
        if (isScanning) {
            showPersuadeDialog();
        } else {
            super.onToolbarClick();
        }
    }

    @Override
    public void onBackPressed() {
        boolean isScanning = cleanAnimationView.getVisibility() == View.VISIBLE;
        if (isScanning) {
            showPersuadeDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.btn_clear)
    public void onDeleteClick(View view) {
        showLoading();
        trackDeleteNow();
        imManager.deleteCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_im_scan;
    }

    protected abstract void trackGoToClean();

    protected abstract void trackDeleteNow();
}
