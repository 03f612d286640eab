package com.garsarix.xywf.fragment;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorretec.hermes.utils.common.utils.DeviceUtil;
import com.custom.dynamic.uicomponents.DialogMessageBuilder;
import com.custom.dynamic.uicomponents.model.rule.LinkRule;
import com.custom.permission.StormPermission;
import com.custom.permission.factory.PermissionDialogFactory;
import com.custom.permission.option.PermissionRationaleOption;
import com.custom.permission.utils.PermissionUtil;
import com.library.ads.FAdsSplash;
import com.locker.app.security.applocker.ui.main.LockerMainActivity;
import com.mid.ability.extrap.utils.IAccessibilityService;
import com.module.component.inapp.manager.ModuleId;
import com.module.component.inapp.manager.ModuleManager;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.clean.CleanActivity;
import com.garsarix.xywf.activity.manager.AppManagerActivity;
import com.garsarix.xywf.activity.notification.NotificationActivity;
import com.garsarix.xywf.activity.picture.PictureScanningActivity;
import com.garsarix.xywf.activity.virus.VirusScanningActivity;
import com.garsarix.xywf.activity.zh.WXScanActivity;
import com.garsarix.xywf.adapter.SecurityEntryAdapter;
import com.garsarix.xywf.base.BaseFragment;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.model.SecurityEntryItemUiModel;
import com.garsarix.xywf.model.SecurityEntryUiModel;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.utils.uicomponent.utils.UIUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PermissionFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.risk_count_text)
    AppCompatTextView riskCountText;

    @BindView(R.id.riskUnit)
    AppCompatTextView riskUnit;

    @BindView(R.id.riskRemind)
    AppCompatTextView riskRemind;

    @BindView(R.id.riskZanIcon)
    AppCompatImageView riskZanIcon;

    @BindView(R.id.parentLayout)
    ConstraintLayout parentLayout;

    @BindView(R.id.top_bg)
    View topBg;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private boolean isAssistServiceEnable = false;
    private boolean usageStatsEnable;
    private boolean storageEnable;

    private boolean notificationServiceEnable;
    private boolean overlayEnable;
    private boolean opsEnabled;
    private List<SecurityEntryUiModel> entryUiModels;
    private List<SecurityEntryItemUiModel> suggestedRepairItems;

    private SecurityEntryAdapter securityEntryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    protected void attachFragment() {
        EventBus.getDefault().register(this);
        renderWidget();
    }

    @Override
    public void onResume() {
        super.onResume();
        isAssistServiceEnable = PermissionUtil.isAccessibilitySettingsOn(requireContext(), IAccessibilityService.class);
        storageEnable = AndPermission.hasPermissions(this, Permission.Group.STORAGE);
        usageStatsEnable = PermissionUtil.isUsageStatsEnable(requireActivity());
        notificationServiceEnable = PermissionUtil.isNotificationServiceEnable(requireContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            overlayEnable = PermissionUtil.isOverlayEnable(requireContext());
        } else {
            overlayEnable = true;
        }
        opsEnabled = PermissionUtil.isOpsEnabled(requireActivity());
        setupDataSource();
        renderRiskUI();
        if (securityEntryAdapter != null) {
            securityEntryAdapter.notifyDataSetChanged(entryUiModels);
        }
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (entryUiModels != null && !entryUiModels.isEmpty()) {
            entryUiModels.clear();
            entryUiModels = null;
        }
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecurityItemClick(EventBusMessage<SecurityEntryItemUiModel.SecurityEntryItemType, Integer> message) {
        if (message.getType() == EventType.SECURITY_SUGGEST_ITEM_CLICK) {
            SecurityEntryItemUiModel.SecurityEntryItemType itemType = message.getMessage().first;
            if (itemType != null) {
                switch (itemType) {
                    case SUGGEST_LOCKER:
                        FAdsSplash.TURN_OFF = true;
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                        StormPermission.with(requireActivity())
                                .permission(StringFog.decrypt(""))
                                .rationaleOption(PermissionRationaleOption.NONE)
                                .withPersuadePage(false)
                                .withCustomPersuadeDialog(permissions -> PermissionDialogFactory.createPersuadeDialog(requireActivity(), R.string.permission_request_dialog_title, DialogMessageBuilder.create().addMessageWithLink(StringFog.decrypt(""), new LinkRule(2, 7, null))))
                                .onGranted(permissions -> {
                                    FAdsSplash.TURN_OFF = false;
                                })
                                .onDenied(permissions -> {
                                    FAdsSplash.TURN_OFF = false;
                                }).request();
                        break;
                    case SUGGEST_STORAGE:
                        FAdsSplash.TURN_OFF = true;
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                        StormPermission.with(requireActivity())
                                .rationaleOption(PermissionRationaleOption.NONE)
                                .permission(StringFog.decrypt(""))
                                .withCustomPersuadeDialog(permissions -> PermissionDialogFactory.createPersuadeDialog(requireActivity(), R.string.permission_request_dialog_title, DialogMessageBuilder.create().addMessageWithLink(StringFog.decrypt(""), new LinkRule(2, 7, null))))
                                .withPersuadePage(false)
                                .onGranted(permissions -> {
                                    FAdsSplash.TURN_OFF = false;
                                })
                                .onDenied(permissions -> {
                                    FAdsSplash.TURN_OFF = false;
                                }).request();
                        break;
                    case SUGGEST_APP_LIST:
                        FAdsSplash.TURN_OFF = true;
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                        StormPermission.with(requireActivity())
                                .rationaleOption(PermissionRationaleOption.NONE)
                                .permission(StringFog.decrypt(""))
                                .withPersuadePage(false)
                                .withCustomPersuadeDialog(permissions -> PermissionDialogFactory.createPersuadeDialog(requireActivity(), R.string.permission_request_dialog_title, DialogMessageBuilder.create().addMessageWithLink(StringFog.decrypt(""), new LinkRule(2, 12, null))))
                                .onGranted(permissions -> {
                                    FAdsSplash.TURN_OFF = false;
                                })
                                .onDenied(permissions -> {
                                    FAdsSplash.TURN_OFF = false;
                                }).request();
                        break;
                    case SUGGEST_OVRELAY:
                        FAdsSplash.TURN_OFF = true;
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                        StormPermission.with(requireActivity())
                                .rationaleOption(PermissionRationaleOption.NONE)
                                .permission(StringFog.decrypt(""))
                                .withPersuadePage(false)
                                .withCustomPersuadeDialog(permissions -> PermissionDialogFactory.createPersuadeDialog(requireActivity(), R.string.permission_request_dialog_title, DialogMessageBuilder.create().addMessageWithLink(StringFog.decrypt(""), new LinkRule(2, 7, null))))
                                .onGranted(permissions -> {
                                    FAdsSplash.TURN_OFF = false;
                                })
                                .onDenied(permissions -> {
                                    FAdsSplash.TURN_OFF = false;
                                }).request();
                        break;
                    case SUGGEST_NOTI:
                        FAdsSplash.TURN_OFF = true;
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                        StormPermission.with(requireActivity())
                                .rationaleOption(PermissionRationaleOption.NONE)
                                .permission(StringFog.decrypt(""))
                                .withPersuadePage(false)
                                .withCustomPersuadeDialog(permissions -> PermissionDialogFactory.createPersuadeDialog(requireActivity(), R.string.permission_request_dialog_title, DialogMessageBuilder.create().addMessageWithLink(StringFog.decrypt(""), new LinkRule(2, 9, null))))
                                .onGranted(permissions -> {
                                    FAdsSplash.TURN_OFF = false;
                                })
                                .onDenied(permissions -> {
                                    FAdsSplash.TURN_OFF = false;
                                }).request();
                        break;
                    case SUGGEST_OPS:
                        FAdsSplash.TURN_OFF = true;
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                        StormPermission.with(requireActivity())
                                .rationaleOption(PermissionRationaleOption.NONE)
                                .permission(StringFog.decrypt(""))
                                .withPersuadePage(false)
                                .withCustomPersuadeDialog(permissions -> PermissionDialogFactory.createPersuadeDialog(requireActivity(), R.string.permission_request_dialog_title, DialogMessageBuilder.create().addMessageWithLink(StringFog.decrypt(""), new LinkRule(2, 10, null))))
                                .onGranted(permissions -> {
                                    FAdsSplash.TURN_OFF = false;
                                })
                                .onDenied(permissions -> {
                                    FAdsSplash.TURN_OFF = false;
                                }).request();
                        break;
                    case SUGGEST_FIREWALL:
                        FAdsSplash.TURN_OFF = true;
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                        StormPermission.with(requireActivity())
                                .permission(IAccessibilityService.class)
                                .rationaleOption(PermissionRationaleOption.NONE)
                                .withPersuadePage(false)
                                .withCustomPersuadeDialog(permissions -> PermissionDialogFactory.createPersuadeDialog(requireActivity(), R.string.permission_request_dialog_title, DialogMessageBuilder.create().addMessageWithLink(StringFog.decrypt(""), new LinkRule(0, 5, null))))
                                .onGranted(permissions -> {
                                    FAdsSplash.TURN_OFF = false;
                                })
                                .onDenied(permissions -> {
                                    FAdsSplash.TURN_OFF = false;
                                }).
                                request();
                        break;
                    case USE_RUBBISH:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                        CleanActivity.start(requireActivity());
                        break;
                    case USE_PIC:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                        PictureScanningActivity.start(requireActivity());
                        break;
                    case USE_VIRUS:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                        VirusScanningActivity.start(requireActivity());
                        break;
                    case USE_LOCKER:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                        final Intent lockerIntent = LockerMainActivity.newIntent(requireActivity());
                        startActivity(lockerIntent);
                        break;
                    case USE_WX:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                        WXScanActivity.start(requireActivity());
                        break;
                    case USE_APP_MANAGER:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                        AppManagerActivity.start(requireActivity());
                        break;
                    case USE_NOTI_CLEAN:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                        NotificationActivity.start(requireActivity());
                        break;
                }
            }
        }
    }

    private void renderWidget() {
        toolbar.setVisibility(View.GONE);
        parentLayout.setPadding(0, 0, 0, 0);
        setupRecycleView();
    }

    private void renderRiskUI() {
        UIUtils.setViewVisibility(riskCountText, getRiskCount() == 0 ? View.GONE : View.VISIBLE);
        UIUtils.setViewVisibility(riskUnit, getRiskCount() == 0 ? View.GONE : View.VISIBLE);
        UIUtils.setViewVisibility(riskZanIcon, getRiskCount() == 0 ? View.VISIBLE : View.GONE);
        renderRiskCountText();
    }

    private void renderRiskCountText() {
        int riskCount = getRiskCount();
        if (riskCount == 0) {
            riskRemind.setText(getResources().getText(R.string.permission_great));
        } else {
            riskRemind.setText(getResources().getText(R.string.permission_lost));
            riskCountText.setText(String.valueOf(riskCount));
        }
    }

    private int getRiskCount() {
        if (suggestedRepairItems != null && !suggestedRepairItems.isEmpty()) {
            return suggestedRepairItems.size();
        }
        return 0;
    }

    private void setupDataSource() {
        entryUiModels = new LinkedList<>();
        SecurityEntryUiModel repairModel = new SecurityEntryUiModel(StringFog.decrypt(""), SecurityEntryUiModel.SecurityEntryType.REPAIR);
        suggestedRepairItems = new LinkedList<>();
        if (ModuleManager.isModuleEnable(ModuleId.ACCESSIBILITY) && !isAssistServiceEnable) {
            suggestedRepairItems.add(new SecurityEntryItemUiModel(R.mipmap.ic_security_firewall, StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), 0, 6, SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_FIREWALL));
        }
        if (!storageEnable) {
            suggestedRepairItems.add(new SecurityEntryItemUiModel(R.mipmap.ic_security_storage_suggest, StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), 4, 8, SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_STORAGE));
        }
        if (!usageStatsEnable) {
            suggestedRepairItems.add(new SecurityEntryItemUiModel(R.mipmap.ic_security_applist_suggest, StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), 4, 12, SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_APP_LIST));
        }
        if (!overlayEnable) {
            suggestedRepairItems.add(new SecurityEntryItemUiModel(R.mipmap.ic_security_ovrelay_suggest, StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), 4, 11, SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_OVRELAY));
        }
        if (!notificationServiceEnable) {
            suggestedRepairItems.add(new SecurityEntryItemUiModel(R.mipmap.ic_security_noti_suggest, StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), 4, 11, SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_NOTI));
        }
        if (DeviceUtil.isOpsManufacturer() && !opsEnabled) {
            suggestedRepairItems.add(new SecurityEntryItemUiModel(R.mipmap.ic_security_ops_suggest, StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), 6, 14, SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_OPS));
        }
        repairModel.setItemUiModelList(suggestedRepairItems);
        SecurityEntryUiModel useModel = new SecurityEntryUiModel(StringFog.decrypt(""), SecurityEntryUiModel.SecurityEntryType.USE);
        List<SecurityEntryItemUiModel> itemList = new LinkedList<>();
        if (storageEnable) {
            itemList.add(new SecurityEntryItemUiModel(R.mipmap.ic_tool_virus, StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), 5, 11, SecurityEntryItemUiModel.SecurityEntryItemType.USE_VIRUS));
            itemList.add(new SecurityEntryItemUiModel(R.mipmap.ic_tool_locker_ex, StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), 0, 0, SecurityEntryItemUiModel.SecurityEntryItemType.USE_LOCKER));
        }
        if (usageStatsEnable) {
            itemList.add(new SecurityEntryItemUiModel(R.mipmap.ic_tool_wx, StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), 2, 8, SecurityEntryItemUiModel.SecurityEntryItemType.USE_WX));
        }
        if (notificationServiceEnable) {
            itemList.add(new SecurityEntryItemUiModel(R.mipmap.ic_tool_notify, StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), 0, 0, SecurityEntryItemUiModel.SecurityEntryItemType.USE_NOTI_CLEAN));
        }
        useModel.setItemUiModelList(itemList);
        if (!repairModel.getItemUiModelList().isEmpty()) {
            entryUiModels.add(repairModel);
        }
        if (!useModel.getItemUiModelList().isEmpty()) {
            entryUiModels.add(useModel);
        }
        SecurityEntryUiModel adsModel = new SecurityEntryUiModel(StringFog.decrypt(""), SecurityEntryUiModel.SecurityEntryType.ADS);
        entryUiModels.add(adsModel);
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_WARNING.getEventName(), String.valueOf(suggestedRepairItems.size()));
    }

    private void setupRecycleView() {
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        securityEntryAdapter = new SecurityEntryAdapter();
        recyclerView.setAdapter(securityEntryAdapter);
    }
}
