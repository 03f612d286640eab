package com.garsarix.xywf.activity.manager;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.core.util.Pair;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.custom.permission.StormPermission;
import com.custom.permission.action.PermissionAction;
import com.custom.permission.option.PermissionRationaleOption;
import com.google.android.material.tabs.TabLayout;
import com.library.ads.FAdsNative;
import com.library.ads.FAdsNativeSize;
import com.library.ads.FAdsSplash;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.other.CustomLackPermissionActivity;
import com.garsarix.xywf.adapter.AppManagerAdapter;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用管理
 */
public class AppManagerActivity extends BaseActivity {
    public static void start(Context context) {
        Intent starter = new Intent(context, AppManagerActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.ll_permission)//申请权限view
    LinearLayout mPermissionLayout;

    @BindView(R.id.rl_list)//列表
    RelativeLayout mListLayout;

    @BindView(R.id.app_adsLayout)
    RelativeLayout adsLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appmanager;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.app_title));

        if (!checkUsageStats(AppManagerActivity.this)) {
            mPermissionLayout.setVisibility(View.VISIBLE);
            mListLayout.setVisibility(View.GONE);
            new FAdsNative().show(this, StringFog.decrypt(""), FAdsNativeSize.NATIVE_375x255, adsLayout);
        } else {
            mPermissionLayout.setVisibility(View.GONE);
            mListLayout.setVisibility(View.VISIBLE);
            mViewPager.setAdapter(new AppManagerAdapter(getSupportFragmentManager(), this));
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_app_manager, menu);
        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) getSystemService(StringFog.decrypt(""));
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();

        EditText editText = searchView.findViewById(R.id.search_src_text);
        editText.setMinWidth(Integer.MAX_VALUE);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.normal));
        editText.setHint(StringFog.decrypt(""));

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                PageTrackUtils.trackElement(AppManagerActivity.this, PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
                EventBus.getDefault().post(new EventBusMessage<>(EventType.SEARCH, new Pair<>(mViewPager.getCurrentItem(), newText)));
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * 点击权限申请
     */
    @OnClick(R.id.btn_permission)
    public void clickPermission() {
        PageTrackUtils.trackElement(AppManagerActivity.this, PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
        FAdsSplash.TURN_OFF = true;
        StormPermission.with(this)
                .rationaleOption(PermissionRationaleOption.NONE)
                .withCustomLackPermissionPage(CustomLackPermissionActivity.class)
                .permission(StringFog.decrypt(""))
                .withPersuadePage(false)
                .withPersuadeDialog(false)
                .onGranted(new PermissionAction() {
                    @Override
                    public void onAction(List<String> permissions) {
                        FAdsSplash.TURN_OFF = false;
                        // 判断有没有权限
                        if (!checkUsageStats(AppManagerActivity.this)) {
                            mPermissionLayout.setVisibility(View.VISIBLE);
                            mListLayout.setVisibility(View.GONE);
                        } else {
                            mPermissionLayout.setVisibility(View.GONE);
                            mListLayout.setVisibility(View.VISIBLE);
                            mViewPager.setAdapter(new AppManagerAdapter(getSupportFragmentManager(), AppManagerActivity.this));
                            mTabLayout.setupWithViewPager(mViewPager);
                        }
                    }
                }).onDenied(new PermissionAction() {
            @Override
            public void onAction(List<String> permissions) {
                FAdsSplash.TURN_OFF = false;
            }
        }).request();
    }

    public boolean checkUsageStats(Activity mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Boolean granted = false;
            AppOpsManager appOps = (AppOpsManager) mContext.getSystemService(StringFog.decrypt(""));
            int mode = appOps.checkOpNoThrow(StringFog.decrypt(""), android.os.Process.myUid(),
                    mContext.getPackageName());
            if (mode == AppOpsManager.MODE_DEFAULT) {
                granted = (mContext.checkCallingOrSelfPermission(StringFog.decrypt(""))
                        == PackageManager.PERMISSION_GRANTED);
            } else {
                granted = (mode == AppOpsManager.MODE_ALLOWED);
            }
            return granted;
        } else {
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewPager != null) {
            EventBus.getDefault().post(new EventBusMessage<>(EventType.APP_UNINSTALL, new Pair<>(mViewPager.getCurrentItem(), 1)));
        }
    }
}
