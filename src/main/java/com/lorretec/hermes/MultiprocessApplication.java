package com.lorretec.hermes;

import android.app.Application;

import com.garsarix.xywf.activity.clean.MemoryCleanActivity;
import com.library.bi.Bi;
import com.lorretec.hermes.utils.common.AdConstant;
import com.lorretec.hermes.utils.common.Constant;
import com.part.mock.CallbackManager;
import com.tencent.mmkv.MMKV;

public class MultiprocessApplication extends Application {

    private static MultiprocessApplication instance;

    public static MultiprocessApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        new Bi.Builder(this)
                .setBi(AdConstant.BI_ID)
                .setDataEye(AdConstant.DATA_EYE)
                .build();
        CallbackManager.getInstance().addCallback((activity, adsType, position) -> MemoryCleanActivity.start(activity));
    }

    /**
     * Whether the date from which the SDKs may run (Constant.INIT_SDK) has arrived.
     */
    public boolean isArrived() {
        return System.currentTimeMillis() >= Constant.INIT_SDK;
    }
}
