package com.garsarix.xywf.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lorretec.hermes.MultiprocessApplication;
import com.lorretec.hermes.utils.DateUtilsKt;
import com.custom.permission.StormPermission;
import com.custom.permission.action.PermissionAction;
import com.custom.permission.option.Permission;
import com.custom.permission.option.PermissionRationaleOption;
import com.custom.permission.utils.PermissionUtil;
import com.google.android.material.tabs.TabLayout;
import com.library.ads.FAdsFullVideoInterstitial;
import com.library.ads.FAdsFullVideoInterstitialListener;
import com.mid.ability.extrap.utils.IAccessibilityService;
import com.module.component.inapp.manager.ModuleId;
import com.module.component.inapp.manager.ModuleManager;
import com.module.component.inapp.splash.InAppSplashAdsControl;
import com.ndpzero.wallpaper.AbstractC15219a;
import com.ndpzero.wallpaper.C15220b;
import com.ndpzero.wallpaper.IWallpaperMgr;
import com.ndpzero.wallpaper.IWallpaperMgrListener;
import com.ndpzero.wallpaper.WallpaperFactory;
import com.ndpzero.wallpaper.WallpaperUtils;
import com.niubi.guide.manager.UserGuideManager;
import com.squareup.component.common.core.publish.CoreAdSdk;
import com.squareup.component.common.core.publish.CoreConstant;
import com.squareup.component.common.core.util.DeviceUtilsKt;
import com.squareup.component.common.core.util.LogUtils;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.ads.VerticalNativeActivity;
import com.garsarix.xywf.activity.battery.BatteryOptimizationActivity;
import com.garsarix.xywf.activity.clean.CleanActivity;
import com.garsarix.xywf.activity.clean.MemoryCleanActivity;
import com.garsarix.xywf.activity.cool.CPUCoolActivity;
import com.garsarix.xywf.activity.notification.NotificationActivity;
import com.garsarix.xywf.activity.other.CustomLackPermissionActivity;
import com.garsarix.xywf.activity.other.WebViewActivity;
import com.garsarix.xywf.activity.permission.PermissionActivity;
import com.garsarix.xywf.activity.permission.SecurityCheckActivity;
import com.garsarix.xywf.activity.setting.FeedbackActivity;
import com.garsarix.xywf.activity.setting.SettingActivity;
import com.garsarix.xywf.activity.video.KSActivity;
import com.garsarix.xywf.activity.video.TikTokActivity;
import com.garsarix.xywf.activity.video.WaterMelonVideoActivity;
import com.garsarix.xywf.activity.virus.VirusScanningActivity;
import com.garsarix.xywf.activity.wifi.WifiSpeedScannerActivity;
import com.garsarix.xywf.activity.zh.WXScanActivity;
import com.garsarix.xywf.adapter.MainPagerAdapter;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.fragment.HomeFragment;
import com.garsarix.xywf.fragment.NewsFragment;
import com.garsarix.xywf.fragment.PermissionFragment;
import com.garsarix.xywf.fragment.ToolChestFragment;
import com.garsarix.xywf.service.NotificationCleanListener;
import com.garsarix.xywf.utils.LoadingRewardUtil;
import com.garsarix.xywf.utils.NotificationUtil;
import com.garsarix.xywf.utils.SharePreferenceUtil;
import com.garsarix.xywf.utils.UtilsKt;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.utils.uicomponent.utils.UIUtils;
import com.garsarix.xywf.widgets.viewpager.NoAnimationViewPager;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.main_view_pager)
    NoAnimationViewPager mViewPager;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.permissionLottie)
    LottieAnimationView permissionLottie;


    private int[] tabIcon;
    private int[] tabTitle;
    private int[] tabIconSelect;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        attachActivity();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage event) {
        if (event.getType() == EventType.FINISH_ADS) {
            loadAds();
        }else if(event.getType() == EventType.PERMISSION_CHANGE){
            changeBg(mTabLayout.getSelectedTabPosition(),mTabLayout.getTabCount());
        }
    }

    /**
     * 加载广告
     */
    private void loadAds() {
        if (MultiprocessApplication.getInstance().isArrived()) {
            VerticalNativeActivity.start(this);
        }
    }


    @Override
    public void onBackPressed() {
        //抽屉开启时只关闭抽屉
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            closeDrawer();
            return;
        }
        FAdsFullVideoInterstitial.show(this, StringFog.decrypt(""), new FAdsFullVideoInterstitialListener() {
            @Override
            public void onInterstitialAdShowFailed(String msg) {
                finish();
            }

            @Override
            public void onInterstitialAdClosed() {
                finish();
            }
        }, StringFog.decrypt(""));
    }

    protected void attachActivity() {
        setupToolbar();
        LoadingRewardUtil.firstOpen(this);
        if (!NotificationUtil.isNotificationListenerServiceEnabled(this)) {
            NotificationUtil.toggleNotificationListenerService(this, NotificationCleanListener.class);
        }
        NotificationUtil.initWhiteList(this);
        initViewPager();
        initListener();
        initPermission();
        initGuildComponent();
        firstInit();
    }

    private void firstInit() {
        if ((Long) SharePreferenceUtil.get(this, (StringFog.decrypt("")), 0L) == 0L ||
                !DateUtilsKt.isToday((Long) SharePreferenceUtil.get(this, (StringFog.decrypt("")), 0L))) {
            SharePreferenceUtil.put(this, (StringFog.decrypt("")), System.currentTimeMillis());
            SharePreferenceUtil.put(this, (StringFog.decrypt("")), System.currentTimeMillis());
            SharePreferenceUtil.put(this, (StringFog.decrypt("")), System.currentTimeMillis());
            SharePreferenceUtil.put(this, (StringFog.decrypt("")), System.currentTimeMillis());
            SharePreferenceUtil.put(this, (StringFog.decrypt("")), System.currentTimeMillis());
            SharePreferenceUtil.put(this, (StringFog.decrypt("")), System.currentTimeMillis());
            SharePreferenceUtil.put(this, (StringFog.decrypt("")), System.currentTimeMillis());
        }
    }

    private void initGuildComponent() {
        UserGuideManager.observeUserGuideDialog(this, userGuideId -> {
            switch (userGuideId) {
                case VIRUS_KILL:
                    VirusScanningActivity.start(this);
                    break;
                case VIDEO_CLEAN:
                    switch (DeviceUtilsKt.filterVideoPlatform(this)) {
                        case 3:
                            KSActivity.start(this);
                            break;
                        case 1:
                            TikTokActivity.start(this);
                            break;
                        case 2:
                            WaterMelonVideoActivity.start(this);
                            break;
                    }
                    break;
                case WECHAT_CLEAN:
                    WXScanActivity.start(this);
                    break;
                case NOTIFICATION_CLEANING:
                    NotificationActivity.start(this);
                    break;
                case CPU_COOLING:
                    CPUCoolActivity.start(this);
                    break;
                case MEMORY_ACCELERATION:
                    MemoryCleanActivity.start(this);
                    break;
                case POWER_SAVING:
                    BatteryOptimizationActivity.start(this);
                    break;
                case WIFI_ACCELERATION:
                    WifiSpeedScannerActivity.start(this);
                    break;
                case GARBAGE_CLEAN:
                    CleanActivity.start(this);
                    break;
            }
            return null;
        });
    }

    /**
     * 设置顶部布局
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
    }

    
    private void initViewPager() {
        if (ModuleManager.isModuleEnable(ModuleId.NEWS)) {
            tabTitle = new int[]{R.string.tab1, R.string.tab2, R.string.tab3, R.string.tab4};
            tabIcon = new int[]{R.mipmap.tab_wifi_security_unselected, R.mipmap.tab_tools_unselected, R.mipmap.tab_video_unselected, R.mipmap.tab_security_unselected};
            tabIconSelect = new int[]{R.mipmap.tab_wifi_security_selected, R.mipmap.tab_tools_selected, R.mipmap.tab_video_selected, R.mipmap.tab_security_selected};
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(new HomeFragment());
            fragments.add(new ToolChestFragment());
            fragments.add(new NewsFragment());
            fragments.add(new PermissionFragment());
            MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(mainPagerAdapter);
        } else {
            tabTitle = new int[]{R.string.tab1, R.string.tab2, R.string.tab4};
            tabIcon = new int[]{R.mipmap.tab_wifi_security_unselected, R.mipmap.tab_tools_unselected, R.mipmap.tab_security_unselected};
            tabIconSelect = new int[]{R.mipmap.tab_wifi_security_selected, R.mipmap.tab_tools_selected, R.mipmap.tab_security_selected};
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(new HomeFragment());
            fragments.add(new ToolChestFragment());
            fragments.add(new PermissionFragment());
            MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(mainPagerAdapter);
        }
        mTabLayout.setupWithViewPager(mViewPager);
        long firstOpenTime = (Long) SharePreferenceUtil.get(this, (StringFog.decrypt("")), 0L);
        boolean recentlyOpened = System.currentTimeMillis() - firstOpenTime < TimeUnit.MINUTES.toMillis(30);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i, i == 0,i==1 && !recentlyOpened));
            }
        }
        mViewPager.setOffscreenPageLimit(-1);
    }

    private void initListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pagerPosition = tab.getPosition();
                InAppSplashAdsControl inAppSplashAdsControl = new InAppSplashAdsControl();
                inAppSplashAdsControl.controlTabAdsShow(MainActivity.this, pagerPosition, StringFog.decrypt(""));
                int pageCount = mViewPager.getAdapter().getCount();
                ImageView imageView = tab.getCustomView().findViewById(R.id.tabIcon);
                imageView.setImageResource(tabIconSelect[pagerPosition]);
                TextView childText = tab.getCustomView().findViewById(R.id.tabText);
                childText.setTextColor(getResources().getColor(R.color.tab_select));
                switch (pagerPosition) {
                    case 0:
                        PageTrackUtils.trackElement(MainActivity.this, PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                        break;
                    case 1:
                        PageTrackUtils.trackElement(MainActivity.this, PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                        ImageView red_point = tab.getCustomView().findViewById(R.id.tabCircle);
                        red_point.setVisibility(View.GONE);
                        SharePreferenceUtil.put(MainActivity.this, (StringFog.decrypt("")), System.currentTimeMillis());
                        break;
                    case 2:
                        PageTrackUtils.trackElement(MainActivity.this, PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                        break;
                    default:
                        break;
                }

                changeBg(pagerPosition,pageCount);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int pagerPosition = tab.getPosition();
                ImageView imageView = tab.getCustomView().findViewById(R.id.tabIcon);
                imageView.setImageResource(tabIcon[pagerPosition]);
                TextView childText = tab.getCustomView().findViewById(R.id.tabText);
                childText.setTextColor(getResources().getColor(R.color.tab_unselect));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }


        });
    }

    public View getTabView(int position, boolean isTabSelected,boolean isShow) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.view_tabbar_item, null);
        ImageView tabIconView = view.findViewById(R.id.tabIcon);
        TextView tabText = view.findViewById(R.id.tabText);
        ImageView tabCircle = view.findViewById(R.id.tabCircle);
        tabIconView.setImageResource(isTabSelected ? tabIconSelect[position] : tabIcon[position]);
        tabText.setText(getString(tabTitle[position]));
        tabText.setTextColor(isTabSelected ? getResources().getColor(R.color.tab_select) : getResources().getColor(R.color.tab_unselect));
        tabCircle.setVisibility(isShow?View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * 通过StormPermission请求权限，隐私授权模块开启时显示主弹窗
     */
    private void initPermission() {
        boolean isPrivacyEnable = ModuleManager.isModuleEnable(ModuleId.PRIVACY_POLICY);
        //载入全屏广告
        FAdsFullVideoInterstitial.load(this, StringFog.decrypt(""));
        StormPermission
                .with(this).rationaleOption(isPrivacyEnable ? PermissionRationaleOption.MAIN_DIALOG : PermissionRationaleOption.NONE)
                .withCustomLackPermissionPage(CustomLackPermissionActivity.class)
                //注册权限
                .permission(StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""))
                //关闭说服页面和说服弹窗
                .withPersuadePage(false).withPersuadeDialog(false).onGranted(new PermissionAction() {
            @Override
            public void onAction(List<String> granted) {
                CoreAdSdk.updateAgreePrivacyState();
                //检查桌面壁纸服务
                checkWallpaperService();
                //必须执行内容
                mustBeExecuteAction();

            }
        }).onDenied(new PermissionAction() {
            @Override
            public void onAction(List<String> denied) {
                //检查桌面壁纸服务
                checkWallpaperService();
                //必须执行内容
                mustBeExecuteAction();
            }
        }).request();

    }


    /**
     * 必须要执行的任务
     */
    private void mustBeExecuteAction() {
        firstSecurityCheck();
        initReport();
    }

    /**
     * 第一次进入做安全检测
     */
    private void firstSecurityCheck() {
        int value = (Integer) SharePreferenceUtil.get(this, (StringFog.decrypt("")), -1);
        if (value == -1) {
            SecurityCheckActivity.start(this);
            SharePreferenceUtil.put(this, (StringFog.decrypt("")), ++value);
        }
    }

    /**
     * 返回到首页
     *
     * @param keyCode keyCode
     * @param event   event
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mViewPager.getCurrentItem() != 0) {
            mViewPager.setCurrentItem(0);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        renderSecurity();
    }

    @OnClick({R.id.navPrivacy, R.id.navAgreement, R.id.navRights, R.id.navFeedback, R.id.navSetting, R.id.toolbar_left, R.id.permissionLottie})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.permissionLottie:
                PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                PermissionActivity.start(this);
                break;
            case R.id.toolbar_left:
                drawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.navPrivacy:
                WebViewActivity.start(this, UtilsKt.getPrivacy(this), StringFog.decrypt(""));
                break;
            case R.id.navAgreement:
                WebViewActivity.start(this, UtilsKt.getUser(this), StringFog.decrypt(""));
                break;
            case R.id.navRights:
                WebViewActivity.start(this, UtilsKt.getRight(this), StringFog.decrypt(""));
                break;
            case R.id.navFeedback:
                PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.navSetting:
                startActivity(new Intent(this, SettingActivity.class));
                break;

        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        FAdsFullVideoInterstitial.onDestroy();
        super.onDestroy();
    }

    /**
     * 渲染安全态势
     */
    private void renderSecurity() {
        //有风险时显示权限提示动画
        UIUtils.setViewVisibility(permissionLottie, isNoWarningStatus() ? View.GONE : View.VISIBLE);
    }

    /**
     * 全部权限均开启
     */
    private boolean isNoWarningStatus() {
        boolean accessibilityOpen = PermissionUtil.isAccessibilitySettingsOn(this, IAccessibilityService.class);
        boolean storeOpen = AndPermission.hasPermissions(this, Permission.Group.STORAGE);
        boolean usageOpen = PermissionUtil.isUsageStatsEnable(this);
        boolean notificationOpen = PermissionUtil.isNotificationServiceEnable(this);
        boolean overlay = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            overlay = PermissionUtil.isOverlayEnable(this);
        }
        boolean foreground = PermissionUtil.isOpsEnabled(this);
        return (!ModuleManager.isModuleEnable(ModuleId.ACCESSIBILITY) || accessibilityOpen) && storeOpen && overlay && usageOpen && notificationOpen && foreground;
    }

    private void closeDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }


    private void checkWallpaperService() {
        if (ModuleManager.isModuleEnable(ModuleId.WALLPAPER)) {
            IWallpaperMgr mgr = (IWallpaperMgr) WallpaperFactory.getInstance().getImplClass(IWallpaperMgr.class);
            if (mgr.isLiveWallpaperRunning()) {
                releaseRes();
                return;
            }

            if (!WallpaperUtils.checkCalendar(this)) {
                releaseRes();
                return;
            }

            Point screenSize = new Point();
            getWindowManager().getDefaultDisplay().getRealSize(screenSize);

            IWallpaperMgr mgr1 = (IWallpaperMgr) WallpaperFactory.getInstance().getImplClass(IWallpaperMgr.class);
            mgr1.setPreviewSize(screenSize.x, screenSize.y);
            mgr1.setPreviewRes(R.drawable.bg_wall_preview);
            mgr1.startSetWallPage(this);

            mgr.addListener(new IWallpaperMgrListener() {

                @Override
                public void onSuccess() {
                    LogUtils.e(CoreConstant.TAG, StringFog.decrypt(""));
                }

                @Override
                public void onJump(Context context) {
                    LogUtils.e(CoreConstant.TAG, StringFog.decrypt(""));
                }
            });
        }
    }


    private void releaseRes() {
        try {
            C15220b wallpaperMan = (C15220b) WallpaperFactory.getInstance().getImplClass(AbstractC15219a.class);
            wallpaperMan.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    


    private void changeBg(int currentPage,int allPage) {
    }

    private void initReport() {
    }


}
