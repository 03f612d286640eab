package com.garsarix.xywf.activity.zh;

import android.content.Context;
import android.content.Intent;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.adapter.IMPagerAdapter;
import com.garsarix.xywf.manager.QQManager;

public class QQCleanActivity extends IMCleanActivity {

    @Override
    protected void attachActivity() {
        setToolbarTitle(getString(R.string.qq_title));
        super.attachActivity();
    }

    @Override
    protected void onDestroy() {
        QQManager.getInstance().remove();
        super.onDestroy();
    }

    public static void start(Context context, String cleanType) {
        Intent intent = new Intent(context, QQCleanActivity.class);
        intent.putExtra(StringFog.decrypt(""), cleanType);
        context.startActivity(intent);
    }

    @Override
    protected int getImType() {
        return IMPagerAdapter.QQ;
    }
}
