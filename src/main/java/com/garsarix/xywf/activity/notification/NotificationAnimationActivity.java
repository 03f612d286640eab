package com.garsarix.xywf.activity.notification;

import android.animation.Animator;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.finish.FinishActivity;
import com.garsarix.xywf.base.BaseAnimActivity;
import com.garsarix.xywf.db.NotificationHelper;
import com.garsarix.xywf.model.NotificationUIModel;

import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.List;

public class NotificationAnimationActivity extends BaseAnimActivity {


    NotificationHelper notificationHelper;

    @BindView(R.id.animation_view)
    LottieAnimationView cleanAnimation;

    @BindView(R.id.notification_progress)
    ProgressBar notificationProgress;

    @BindView(R.id.notification_text)
    TextView notificationText;

    private Disposable disposable;

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.notification_clean_title));
        notificationHelper = new NotificationHelper(this);
        clear();
        setupAnimation();
    }

    private void setupAnimation() {
        cleanAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                notificationText.setText(MessageFormat.format(StringFog.decrypt(""), 100));
                notificationProgress.setProgress(100);
                cleanAnimation.clearAnimation();
                intentToFinish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        cleanAnimation.addAnimatorUpdateListener(animation -> {
            float percent = (float) animation.getAnimatedValue();
            int num = Math.round(percent * 100);
            notificationText.setText(MessageFormat.format(StringFog.decrypt(""), num));
            notificationProgress.setProgress(num);
            if (30 < num && num < 66) {
                adaptWarn();
            } else if (num > 66) {
                adaptSafe();
            }
        });
    }


    private void clear() {
        try {
            List<NotificationUIModel> notificationList = notificationHelper.query();
            if (notificationList != null && notificationList.size() > 0) {
                for (NotificationUIModel notificationUIModel : notificationList) {
                    notificationHelper.delete(notificationUIModel.getPkg());
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onToolbarClick() {
        if (notificationProgress.getProgress() < 100) {
            showPersuadeDialog();
        } else {
            super.onToolbarClick();
        }
    }

    @Override
    public void onBackPressed() {
        if (notificationProgress.getProgress() < 100) {
            showPersuadeDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_animation;
    }

    @Override
    protected void onDestroy() {
        dismissPersuadeDialog();
        super.onDestroy();
        if (cleanAnimation != null) {
            cleanAnimation.clearAnimation();
            cleanAnimation.removeAllUpdateListeners();
            cleanAnimation.removeAllAnimatorListeners();
            cleanAnimation = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void intentToFinish() {
        FinishActivity.start(NotificationAnimationActivity.this, StringFog.decrypt(""));
        finish();
    }

}
