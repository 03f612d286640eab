package com.garsarix.xywf.activity.volume;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.library.ads.FAdsFullVideoInterstitial;
import com.library.ads.FAdsFullVideoInterstitialListener;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.adapter.SuggestVolumeAdapter;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.model.VolumeMaxButtonUiModel;
import com.garsarix.xywf.model.VolumeSuggestUiModel;
import com.garsarix.xywf.model.VolumeUiModel;
import com.garsarix.xywf.utils.audio.VolumeChangeObserver;
import com.garsarix.xywf.utils.audio.VolumeControlHelper;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.utils.sp.helper.AppCacheHelper;
import com.garsarix.xywf.utils.uicomponent.widget.CircularLinesProgress;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VolumeActivity extends BaseActivity implements VolumeChangeObserver.VolumeChangeListener {
    @BindView(R.id.volume_suggest_list)
    RecyclerView volumeSuggestList;
    @BindView(R.id.volume_progress_text)
    AppCompatTextView volumeProgressText;
    @BindView(R.id.volume_progress)
    CircularLinesProgress volumeProgress;
    @BindView(R.id.volume_image)
    AppCompatImageView volumeImage;
    @BindView(R.id.volume_increase_text)
    AppCompatTextView volumeIncreaseText;
    private static final int RC_DISTURB = 1001;
    private SuggestVolumeAdapter suggestVolumeAdapter;
    private List<VolumeUiModel> volumeUiModels;
    private VolumeMaxButtonUiModel maxButtonUiModel;
    private VolumeChangeObserver mVolumeChangeObserver;
    private VolumeControlHelper volumeControlHelper;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VolumeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volume;
    }

    @Override
    protected void attachActivity() {
        EventBus.getDefault().register(this);
        showToolbarIcon();
        setToolbarTitle(getString(R.string.volume_title));
        init();
    }

    @Override
    public void onVolumeChanged(int volume) {
        volumeProgressText.setText(MessageFormat.format(StringFog.decrypt(""), volume));
        volumeProgress.setCurrentProgress(volume);
        setupVoiceRes(volume);
        if (AppCacheHelper.isMaxVolumeStatus(this) && volume != 100) {
            maxButtonUiModel.setButtonStatus(getString(R.string.volume_amplification));
            if (suggestVolumeAdapter != null) {
                suggestVolumeAdapter.updateVolumeButton();
            }
            volumeIncreaseText.setText(getString(R.string.text_increase_volume));
            AppCacheHelper.updateMaxVolumeStatus(this, false);
        }
    }

    @Override
    protected void onDestroy() {
        FAdsFullVideoInterstitial.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mVolumeChangeObserver != null) {
            mVolumeChangeObserver.unregisterReceiver();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_DISTURB) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(StringFog.decrypt(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!notificationManager.isNotificationPolicyAccessGranted()) {
                    Toast.makeText(this, StringFog.decrypt(""), Toast.LENGTH_LONG).show();
                } else {
                    renderStatus();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaxVolumeClick(EventBusMessage<Integer, Integer> message) {
        if (message.getType() == EventType.VOLUME_MAX_ITEM_CLICK) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(StringFog.decrypt(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!notificationManager.isNotificationPolicyAccessGranted()) {
                    startActivityForResult(new Intent(StringFog.decrypt("")), RC_DISTURB);
                } else {
                    renderStatus();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuggestItemClick(EventBusMessage<Integer, Integer> message) {
        if (message.getType() == EventType.VOLUME_SUGGEST_ITEM_CLICK) {
            PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
            Pair<Integer, Integer> pair = message.getMessage();
            Integer suggestVolume = pair.first;
            Integer maxVolume = pair.second;
            if (suggestVolume != null && maxVolume != null) {
                // Clamp the requested volume to 0..100
                if (suggestVolume < 0) {
                    suggestVolume = 0;
                }
                final Integer finalSuggestVolume = suggestVolume > 100 ? Integer.valueOf(100) : suggestVolume;
                FAdsFullVideoInterstitial.show(this, StringFog.decrypt(""), new FAdsFullVideoInterstitialListener() {
                    @Override
                    public void onInterstitialAdShowFailed(String msg) {
                        volumeControlHelper.setVoice100(finalSuggestVolume);
                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        volumeControlHelper.setVoice100(finalSuggestVolume);
                    }
                }, StringFog.decrypt(""));
            }
        }
    }

    private void init() {
        setupWidget();
        setupVolume();
        setupData();
        setupRecyclerView();
    }

    private void setupVolume() {
        maxButtonUiModel = new VolumeMaxButtonUiModel();
        mVolumeChangeObserver = new VolumeChangeObserver(this);
        mVolumeChangeObserver.setVolumeChangeListener(this);
        mVolumeChangeObserver.registerReceiver();
        volumeControlHelper = new VolumeControlHelper(this);
        volumeProgressText.setText(MessageFormat.format(StringFog.decrypt(""), volumeControlHelper.get100CurrentVolume()));
        volumeProgress.setCurrentProgress(volumeControlHelper.get100CurrentVolume());
        setupVolumeStatus();
    }

    private void setupVolumeStatus() {
        if (AppCacheHelper.isMaxVolumeStatus(this) && volumeControlHelper.get100CurrentVolume() == 100) {
            maxButtonUiModel.setButtonStatus(getString(R.string.volume_amplification_close));
            volumeIncreaseText.setText(getString(R.string.text_increase_already_max_volume));
        } else {
            maxButtonUiModel.setButtonStatus(getString(R.string.volume_amplification));
            volumeIncreaseText.setText(getString(R.string.text_increase_volume));
        }
        setupVoiceRes(volumeControlHelper.get100CurrentVolume());
    }

    private void setupVoiceRes(int volume) {
        int resId = isMute(volume) ? R.drawable.ic_volume_mute : R.drawable.ic_volume_unmute;
        volumeImage.setImageDrawable(ContextCompat.getDrawable(this, resId));
    }

    private void renderStatus() {
        if (AppCacheHelper.isMaxVolumeStatus(this) && volumeControlHelper.get100CurrentVolume() == 100) {
            PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
            volumeControlHelper.resetSystemVolume();
            maxButtonUiModel.setButtonStatus(getString(R.string.volume_amplification));
            AppCacheHelper.updateMaxVolumeStatus(this, false);
            volumeIncreaseText.setText(getString(R.string.text_increase_volume));
        } else {
            PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
            volumeControlHelper.setMaxSystemVolume();
            maxButtonUiModel.setButtonStatus(getString(R.string.volume_amplification_close));
            AppCacheHelper.updateMaxVolumeStatus(this, true);
            volumeIncreaseText.setText(getString(R.string.text_increase_already_max_volume));
        }
        suggestVolumeAdapter.updateVolumeButton();

    }

    private void setupData() {
        volumeUiModels = new ArrayList<>();
        VolumeSuggestUiModel songModel = new VolumeSuggestUiModel(R.drawable.ic_volume_song, StringFog.decrypt(""), 60, 0);
        VolumeSuggestUiModel videoModel = new VolumeSuggestUiModel(R.drawable.ic_volume_video, StringFog.decrypt(""), 80, 1);
        VolumeSuggestUiModel workModel = new VolumeSuggestUiModel(R.drawable.ic_volume_work, StringFog.decrypt(""), 20, 2);
        VolumeSuggestUiModel restModel = new VolumeSuggestUiModel(R.drawable.ic_volume_rest, StringFog.decrypt(""), 0, 3);
        volumeUiModels.add(songModel);
        volumeUiModels.add(videoModel);
        volumeUiModels.add(workModel);
        volumeUiModels.add(restModel);
        volumeUiModels.add(maxButtonUiModel);
    }

    private void setupRecyclerView() {
        volumeSuggestList.setItemAnimator(null);
        volumeSuggestList.setLayoutManager(new LinearLayoutManager(this));
        suggestVolumeAdapter = new SuggestVolumeAdapter(volumeUiModels);
        volumeSuggestList.setAdapter(suggestVolumeAdapter);
    }

    private boolean isMute(int volume) {
        return volume == 0;
    }

    private void setupWidget() {
    }
}
