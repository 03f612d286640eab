package com.garsarix.xywf.activity.battery;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;

public class BatteryAnimationActivity_ViewBinding implements Unbinder {
    private BatteryAnimationActivity target;

    public BatteryAnimationActivity_ViewBinding(BatteryAnimationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BatteryAnimationActivity_ViewBinding(BatteryAnimationActivity target, View source) {
        this.target = target;
        target.cleanAnimation = Utils.findRequiredViewAsType(source, R.id.lav_animation, StringFog.decrypt(""), LottieAnimationView.class);
        target.batteryProgress = Utils.findRequiredViewAsType(source, R.id.battery_progress, StringFog.decrypt(""), ProgressBar.class);
        target.batteryText = Utils.findRequiredViewAsType(source, R.id.battery_text, StringFog.decrypt(""), TextView.class);
    }

    @Override
    public void unbind() {
        BatteryAnimationActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
        this.target = null;
        target.cleanAnimation = null;
        target.batteryProgress = null;
        target.batteryText = null;
    }
}
