package com.garsarix.xywf.activity.zh;

import android.content.Context;
import android.content.Intent;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.adapter.IMPagerAdapter;
import com.garsarix.xywf.manager.WXManager;

public class WXCleanActivity extends IMCleanActivity {

    @Override
    protected void attachActivity() {
        setToolbarTitle(getString(R.string.wechat_title));
        super.attachActivity();
    }

    @Override
    protected void onDestroy() {
        WXManager.getInstance().remove();
        super.onDestroy();
    }

    public static void start(Context context, String cleanType) {
        Intent intent = new Intent(context, WXCleanActivity.class);
        intent.putExtra(StringFog.decrypt(""), cleanType);
        context.startActivity(intent);
    }

    @Override
    protected int getImType() {
        return IMPagerAdapter.WX;
    }
}
