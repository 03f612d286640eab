package com.garsarix.xywf.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.locker.app.security.applocker.ui.main.LockerMainActivity;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.battery.BatteryOptimizationActivity;
import com.garsarix.xywf.activity.clean.CleanActivity;
import com.garsarix.xywf.activity.cool.CPUCoolActivity;
import com.garsarix.xywf.activity.manager.AppManagerActivity;
import com.garsarix.xywf.activity.notification.NotificationActivity;
import com.garsarix.xywf.activity.picture.PictureScanningActivity;
import com.garsarix.xywf.activity.video.KSActivity;
import com.garsarix.xywf.activity.video.TikTokActivity;
import com.garsarix.xywf.activity.video.WaterMelonVideoActivity;
import com.garsarix.xywf.activity.virus.VirusScanningActivity;
import com.garsarix.xywf.activity.zh.WXScanActivity;
import com.garsarix.xywf.adapter.ToolChestAdapter;
import com.garsarix.xywf.base.BaseFragment;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.model.ToolChestUIModel;
import com.garsarix.xywf.model.ToolUIModel;
import com.garsarix.xywf.utils.SharePreferenceUtil;
import com.garsarix.xywf.utils.UtilsKt;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.widgets.recycleview.decoration.LinearItemDecoration;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ToolChestFragment extends BaseFragment {
    private static final int ADS_INDEX = 1;

    ToolChestAdapter toolChestAdapter;
    private List<ToolChestUIModel> toolChestUIModels;
    @BindView(R.id.tool_entry_list)
    RecyclerView toolList;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && toolChestAdapter != null && ADS_INDEX < toolChestUIModels.size()) {
            try {
                toolChestAdapter.notifyItemChanged(ADS_INDEX);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void attachFragment() {
        EventBus.getDefault().register(this);
        setupData();
        setupRecyclerView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToolItemClick(EventBusMessage<ToolUIModel.ClickType, Integer> message) {
        if (message.getType() != EventType.TOOL_ITEM_CLICK) {
            return;
        }
        ToolUIModel.ClickType clickType = message.getMessage().first;
        if (clickType == null) {
            return;
        }
        switch (clickType) {
            case KS:
                PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                KSActivity.start(requireContext());
                break;
            case WATER_MELON:
                PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                WaterMelonVideoActivity.start(requireContext());
                break;
            case TIK_TOK:
                PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                TikTokActivity.start(requireContext());
                break;
            case DEEP_CLEAN:
                SharePreferenceUtil.put(requireContext(), StringFog.decrypt(""), 0L);
                setupData();
                toolChestAdapter.setData(toolChestUIModels, 0);
                PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                CleanActivity.start(requireContext());
                break;
            case WE_CHAT:
                PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                WXScanActivity.start(requireContext());
                break;
            case NOTIFY:
                SharePreferenceUtil.put(requireContext(), StringFog.decrypt(""), 0L);
                setupData();
                toolChestAdapter.setData(toolChestUIModels, 2);
                PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                NotificationActivity.start(requireContext());
                break;
            case PHONE_COOL:
                PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                CPUCoolActivity.start(requireContext());
                break;
            case SHARED_WIFI:
                PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                AppManagerActivity.start(requireActivity());
                break;
            case PIC_CLEAN:
                PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                PictureScanningActivity.start(requireContext());
                break;
            case BATTERY:
                PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                BatteryOptimizationActivity.start(requireContext());
                break;
            case VIRUS:
                PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                VirusScanningActivity.start(requireContext());
                break;
            case LOCKER:
                PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                startActivity(LockerMainActivity.newIntent(requireContext()));
                break;
            default:
                throw new IllegalArgumentException(StringFog.decrypt("") + clickType);
        }
    }

    private void setupData() {
        List<ToolUIModel> deepToolUIModels = new LinkedList<>();
        deepToolUIModels.add(new ToolUIModel(getString(R.string.tool_locker_name), StringFog.decrypt(""), R.mipmap.ic_tool_locker_ex, ToolUIModel.ClickType.LOCKER, StringFog.decrypt("")));
        ToolUIModel deepCleanModel = new ToolUIModel(getString(R.string.tool_deep_clean), StringFog.decrypt(""), R.mipmap.ic_tool_deep, ToolUIModel.ClickType.DEEP_CLEAN, StringFog.decrypt(""));
        deepToolUIModels.add(UtilsKt.checkDeepClean(requireContext()) ? deepCleanModel.setTodayFirst(true) : deepCleanModel.setTodayFirst(false));
        deepToolUIModels.add(new ToolUIModel(getString(R.string.tool_wechat_name), StringFog.decrypt(""), R.mipmap.ic_tool_wx, R.mipmap.ic_tool_wx, ToolUIModel.ClickType.WE_CHAT, StringFog.decrypt("")));

        List<ToolUIModel> commonUIModels = new LinkedList<>();
        ToolUIModel notifyModel = new ToolUIModel(getString(R.string.tool_notify_manager), StringFog.decrypt(""), R.mipmap.ic_tool_notify, ToolUIModel.ClickType.NOTIFY, StringFog.decrypt(""));
        commonUIModels.add(UtilsKt.checkNotification(requireContext()) ? notifyModel.setTodayFirst(true) : notifyModel.setTodayFirst(false));
        commonUIModels.add(new ToolUIModel(getString(R.string.tool_share_wifi), StringFog.decrypt(""), R.mipmap.ic_tool_app, ToolUIModel.ClickType.SHARED_WIFI, StringFog.decrypt("")));
        commonUIModels.add(new ToolUIModel(getString(R.string.tool_battery), StringFog.decrypt(""), R.mipmap.ic_tool_battery, ToolUIModel.ClickType.BATTERY, StringFog.decrypt("")));

        toolChestUIModels = new ArrayList<>();
        toolChestUIModels.add(new ToolChestUIModel(StringFog.decrypt(""), 1001, deepToolUIModels));
        toolChestUIModels.add(new ToolChestUIModel(StringFog.decrypt(""), 1002));
        toolChestUIModels.add(new ToolChestUIModel(StringFog.decrypt(""), 1004, commonUIModels));
    }

    private void setupRecyclerView() {
        toolList.setItemAnimator(null);
        toolList.setLayoutManager(new LinearLayoutManager(requireContext()));
        toolList.addItemDecoration(new LinearItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
        toolChestAdapter = new ToolChestAdapter(toolChestUIModels);
        toolList.setAdapter(toolChestAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tool_chest;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        if (message.getType() == EventType.TOOL_NOTIFICATION_BUBBLE) {
            SharePreferenceUtil.put(requireContext(), StringFog.decrypt(""), System.currentTimeMillis());
            setupData();
            toolChestAdapter.setData(toolChestUIModels, 2);
        }
    }
}
