package com.garsarix.xywf.activity.clean;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorretec.hermes.utils.RxJavaUtilsKt;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.finish.FinishAnimationActivity;
import com.garsarix.xywf.base.BaseAnimActivity;
import com.garsarix.xywf.utils.RAMUtil;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.utils.sp.helper.AppCacheHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class MemoryCleanActivity extends BaseAnimActivity {


    private static final String TAG = "MemoryCleanActivity";
    @BindView(R.id.ram_animation_view)
    LottieAnimationView exhaustAnimationView;
    @BindView(R.id.current_memory_text)
    TextView currentMemoryText;
    @BindView(R.id.current_memory_unit)
    TextView currentMemoryUnit;


    private final Random random = new Random();

    private long reducedMemory;

    private Disposable disposable;


    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.ram_title));
        setupMemory();
        firstAnimation();
    }

    /**
     * 获取当前内存
     */
    private void setupMemory() {
        long avail = RAMUtil.getAvailMemory(this);
        String formatMemory = Formatter.formatShortFileSize(this, avail);
        setMemoryText(formatMemory.toUpperCase());
        //开始清理
        cleanMemory();

        //获取清理后的可用内存
        long availAfterClean = RAMUtil.getAvailMemory(this);
        reducedMemory = Math.abs(avail - availAfterClean);
        if (reducedMemory != 0)
            AppCacheHelper.updateLastReducedMemory(this, reducedMemory);
        else
            reducedMemory = AppCacheHelper.getLastReducedMemory(this);
    }

    private void clear() {
        if (exhaustAnimationView != null) {
            exhaustAnimationView.clearAnimation();
            exhaustAnimationView.removeAllAnimatorListeners();
            exhaustAnimationView = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void firstAnimation() {
        exhaustAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                exhaustAnimationView.removeAnimatorListener(this);
                secondAnimation();

            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    private void secondAnimation() {
        exhaustAnimationView.clearAnimation();
        exhaustAnimationView.setAnimation(R.raw.ram_second);
        exhaustAnimationView.setRepeatCount(99);
        exhaustAnimationView.playAnimation();
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                timer(this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };
        exhaustAnimationView.addAnimatorListener(listener);
    }

    private void timer(Animator.AnimatorListener animatorListener) {
        int next = random.nextInt(2) + 5;
        RxJavaUtilsKt.timeNext(this,
                random.nextInt(2) + 1,
                next * 10,
                new Observer<Double>() {
                    int current;
                    /**
                     * 随机提示警告/危险变色
                     */
                    final int warmRange = random.nextInt(40) + 40;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Double showAnimatedValue) {
                        current = (int) (showAnimatedValue * 100);

                        double progress = 1 - showAnimatedValue;
                        progress = BigDecimal.valueOf(progress).setScale(2, BigDecimal.ROUND_UP).doubleValue();
                        if (progress >= 0.99) {
                            progress = 1;
                        }
                        long reducedFromMemory = (long) (MemoryCleanActivity.this.reducedMemory - MemoryCleanActivity.this.reducedMemory * progress);
                        String formatMemory = Formatter.formatShortFileSize(MemoryCleanActivity.this, reducedFromMemory);
                        MemoryCleanActivity.this.setMemoryText(formatMemory.toUpperCase());

                        if (30 < current && current < warmRange) {
                            adaptWarn();
                        }

                        if (showAnimatedValue < 0 && !disposable.isDisposed()) {
                            onComplete();
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        exhaustAnimationView.removeAnimatorListener(animatorListener);
                        thirdAnimation();
                    }
                });

    }

    private void thirdAnimation() {
        adaptSafe();
        exhaustAnimationView.clearAnimation();
        exhaustAnimationView.setAnimation(R.raw.ram_third);
        exhaustAnimationView.setRepeatCount(0);
        exhaustAnimationView.playAnimation();
        exhaustAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                exhaustAnimationView.removeAnimatorListener(this);
                exhaustAnimationView.clearAnimation();
                AppCacheHelper.updateNextMemoryCLeanTime(getApplicationContext());
                EventBus.getDefault().post(new EventBusMessage<>(EventType.MEMORY_CLEANED, new Pair<>("","")));
                FinishAnimationActivity.start(MemoryCleanActivity.this, StringFog.decrypt(""));
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_memory_clean;
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        dismissPersuadeDialog();
        super.onDestroy();
        clear();
    }

    /**
     * 描述：重写onToolbarClick，状态控制
     */
    @Override
    protected void onToolbarClick() {
        if (exhaustAnimationView != null && exhaustAnimationView.isAnimating()) {
            showPersuadeDialog();
        } else {
            super.onToolbarClick();
        }
    }

    /**
     * 描述：重写onBackPressed，状态控制
     */
    @Override
    public void onBackPressed() {
        if (exhaustAnimationView != null && exhaustAnimationView.isAnimating()) {
            showPersuadeDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void setMemoryText(final String info) {
        Pattern numberPattern = Pattern.compile(StringFog.decrypt(""));
        Matcher matcher = numberPattern.matcher(info);
        if (matcher.find()) {
            String splitInfo[] = info.split(" ");
            if (splitInfo.length > 1) {
                currentMemoryText.setText(splitInfo[0]);
                currentMemoryUnit.setText(splitInfo[1].trim());
            }
        }
    }

    private void cleanMemory() {
        RAMUtil.killBackgroundProcesses(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MemoryCleanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
