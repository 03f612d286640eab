package com.garsarix.xywf.activity.finish;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;

import androidx.core.util.Pair;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;

import org.greenrobot.eventbus.EventBus;

/**
 * 完成动画页，动画播放结束后跳转到结果页
 */
public class FinishAnimationActivity extends BaseActivity {
    private static String FINISH_ANIMATION_TYPE = StringFog.decrypt("");

    public static void start(Context context, String type) {
        Intent starter = new Intent(context, FinishAnimationActivity.class);
        starter.putExtra(FINISH_ANIMATION_TYPE, type);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @BindView(R.id.lav_animation)
    LottieAnimationView cleanAnimation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finish_animation;
    }

    @Override
    protected void attachActivity() {
        setToolbarTitle("");
        cleanAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                intentToFinish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 跳转到结果页
     */
    private void intentToFinish() {
        FinishActivity.start(FinishAnimationActivity.this, getIntent().getStringExtra(FINISH_ANIMATION_TYPE));
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new EventBusMessage<>(EventType.FINISH_ADS, new Pair<>(1, 1)));
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cleanAnimation != null) {
            cleanAnimation.clearAnimation();
        }
    }
}
