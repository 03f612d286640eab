package com.hp.adapter.view.myad.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.hp.adapter.view.R;

/**
 * 描述:广告展示前盖在广告容器上的动画，点击时通知监听
 */
public class AnimView extends FrameLayout {

    public LottieAnimationView animation;

    private OnClickListener clickListener;

    public AnimView(Activity activity, int adsTypeCode) {
        super(activity);
        animation = new LottieAnimationView(activity);
        animation.setAnimation(R.raw.universal_second);
        animation.setRepeatCount(LottieDrawable.INFINITE);
        addView(animation, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        animation.playAnimation();
        setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick();
            }
        });
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
