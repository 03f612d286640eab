package com.garsarix.xywf.activity.picture;

import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.library.ads.FAdsFullVideoInterstitial;
import com.library.ads.FAdsFullVideoInterstitialListener;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.adapter.PicturePagerAdapter;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.manager.PictureManager;
import com.garsarix.xywf.utils.ImHelper;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PictureCleanActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    PagerAdapter pagerAdapter;
    private List<File> cache;
    private List<File> screen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_clean;
    }

    @Override
    protected void attachActivity() {
        EventBus.getDefault().register(this);
        showToolbarIcon();
        setToolbarTitle(getString(R.string.image_clean_title));
        LinkedList<File> thumbnailPics = PictureManager.getInstance().getThumbnailPics();
        LinkedList<File> dataPics = PictureManager.getInstance().getDataPics();
        LinkedList<File> dcimScreens = PictureManager.getInstance().getDcimScreens();
        LinkedList<File> picturesScreens = PictureManager.getInstance().getPicturesScreens();
        cache = new ArrayList<>();
        if (thumbnailPics != null && !thumbnailPics.isEmpty()) {
            cache.addAll(thumbnailPics);
        }
        if (dataPics != null && !dataPics.isEmpty()) {
            cache.addAll(dataPics);
        }
        screen = new ArrayList<>();
        if (dcimScreens != null && !dcimScreens.isEmpty()) {
            screen.addAll(dcimScreens);
        }
        if (picturesScreens != null && !picturesScreens.isEmpty()) {
            screen.addAll(picturesScreens);
        }
        for (int i = 0; i < 2; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_tab_layout, null);
            TextView tabTitle = view.findViewById(R.id.tab_title);
            TextView tabSize = view.findViewById(R.id.tab_size);
            switch (i) {
                case 0:
                    tabTitle.setText(StringFog.decrypt(""));
                    tabSize.setText(Formatter.formatShortFileSize(this, ImHelper.getFileListSize(cache)).toUpperCase());
                    break;
                case 1:
                    tabTitle.setText(StringFog.decrypt(""));
                    tabSize.setText(Formatter.formatShortFileSize(this, ImHelper.getFileListSize(screen)).toUpperCase());
                    break;
                case 2:
                    tabTitle.setText(StringFog.decrypt(""));
                    break;
                case 3:
                    tabTitle.setText(StringFog.decrypt(""));
                    break;
                default:
                    break;
            }
            tabLayout.addTab(tabLayout.newTab().setCustomView(view));
        }
        pagerAdapter = new PicturePagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(),
                StringFog.decrypt(""));
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(
                pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showInterstitialVideo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileDeleted(EventBusMessage eventBusMessage) {
        if (eventBusMessage.getType() == EventType.IM_UPDATE_ITEM_WHEN_DELETED) {
            PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(),
                    StringFog.decrypt(""));
            Pair<Integer, Long> msg = eventBusMessage.getMessage();
            int currentTab = msg.first;
            Long scanned = msg.second;
            if (tabLayout != null) {
                TabLayout.Tab tab = tabLayout.getTabAt(currentTab);
                if (tab != null) {
                    TextView tabSize = tab.getCustomView().findViewById(R.id.tab_size);
                    if (tabSize != null) {
                        switch (currentTab) {
                            case 0:
                                tabSize.setText(Formatter.formatShortFileSize(this,
                                        ImHelper.getFileListSize(cache)).toUpperCase());
                                break;
                            case 1:
                                tabSize.setText(Formatter.formatShortFileSize(this,
                                        ImHelper.getFileListSize(screen)).toUpperCase());
                                break;
                            default:
                                throw new IllegalArgumentException(
                                        MessageFormat.format(StringFog.decrypt(""),
                                                currentTab));
                        }
                    }
                }
            }
        }
        if (eventBusMessage.getType() == EventType.IM_UPDATE_ITEM_WHEN_ALL_DELETED) {
            Pair<Integer, Long> msg = eventBusMessage.getMessage();
            int currentTab = msg.first;
            if (tabLayout != null) {
                TabLayout.Tab tab = tabLayout.getTabAt(currentTab);
                if (tab != null) {
                    TextView tabSize = tab.getCustomView().findViewById(R.id.tab_size);
                    tabSize.setText(Formatter.formatShortFileSize(this, 0).toUpperCase());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        FAdsFullVideoInterstitial.onDestroy();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PictureCleanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void showInterstitialVideo() {
        FAdsFullVideoInterstitial.show(this, "",
                new FAdsFullVideoInterstitialListener() {
                    @Override
                    public void onInterstitialAdClosed() {
                    }

                    @Override
                    public void onInterstitialAdShowFailed(String msg) {
                    }
                }
                , StringFog.decrypt(""));
    }
}
