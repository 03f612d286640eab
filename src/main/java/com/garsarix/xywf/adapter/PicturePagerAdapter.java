package com.garsarix.xywf.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garsarix.xywf.base.PictureCleanFragment;

/**
 * The picture clean pages: 0 cached pictures (thumbnails and app caches), 1 screenshots.
 */
public class PicturePagerAdapter extends FragmentPagerAdapter {

    int tabCount;
    String cleanType;

    public PicturePagerAdapter(FragmentManager supportFragmentManager, int tabCount, String cleanType) {
        super(supportFragmentManager);
        this.tabCount = tabCount;
        this.cleanType = cleanType;
    }

    @Override
    public PictureCleanFragment getItem(int position) {
        return PictureCleanFragment.newInstance(cleanType, position);
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
