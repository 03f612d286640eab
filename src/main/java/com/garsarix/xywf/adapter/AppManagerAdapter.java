package com.garsarix.xywf.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garsarix.xywf.R;
import com.garsarix.xywf.fragment.AllAppFragment;
import com.garsarix.xywf.fragment.AppResetFragment;
import com.garsarix.xywf.fragment.More4weekFragment;

/**
 * Pages of the app manager. The order is the tab number the pages' search events (1009) carry:
 * 0 apps unused for more than 4 weeks, 1 app data and cache, 2 all apps.
 */
public class AppManagerAdapter extends FragmentPagerAdapter {

    private static final int[] TITLES = {R.string.app_manager_tab_more4week, R.string.app_manager_tab_reset, R.string.app_manager_tab_all};

    private Context context;

    public AppManagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new More4weekFragment();
            case 1:
                return new AppResetFragment();
            default:
                return new AllAppFragment();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TITLES[position]);
    }
}
