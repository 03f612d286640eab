package com.garsarix.xywf.activity.cool;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorretec.hermes.utils.RxJavaUtilsKt;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.finish.FinishActivity;
import com.garsarix.xywf.base.BaseAnimActivity;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.utils.sp.helper.AppCacheHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class CPUCoolActivity extends BaseAnimActivity {

    @BindView(R.id.windmill_animation_view)
    LottieAnimationView windmillAnimView;

    @BindView(R.id.text_temperature)
    TextView textTemperature;

    private Disposable disposable;
    private float currentTemperature;
    private float reducedTemperature;

    private void getCacheTemperature() {
        currentTemperature = AppCacheHelper.getCurrentTemperature(this);
        reducedTemperature = (currentTemperature * (new Random().nextInt(10) + 5)) / 100;
    }

    @Override
    protected void attachActivity() {
        getCacheTemperature();
        initUi();
        randomNext();
    }

    private void randomNext() {
        RxJavaUtilsKt.timeNext(this, new Random().nextInt(2) + 3, 500, new Observer<Double>() {
            int current;
            Double newTemperature;
            BigDecimal decimal;
            float scaled;
            Double animatedValue;
            final int warmRange = new Random().nextInt(40) + 40;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Double showAnimatedValue) {
                animatedValue = showAnimatedValue;
                newTemperature = currentTemperature - (reducedTemperature * (1 - showAnimatedValue));
                decimal = BigDecimal.valueOf(newTemperature);
                scaled = decimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                textTemperature.setText(getString(R.string.cooling_temperature_text, String.valueOf(scaled)));
                current = (int) (showAnimatedValue * 100);
                if (30 < current && current < warmRange) {
                    adaptWarn();
                } else if (current < 20) {
                    adaptSafe();
                }

                if (animatedValue < 0 && !disposable.isDisposed()) {
                    onComplete();
                    disposable.dispose();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                windmillAnimView.clearAnimation();

                AppCacheHelper.updateNextCoolingTime(getApplicationContext());
                EventBus.getDefault().post(new EventBusMessage<>(EventType.COOLED, new Pair<>("","")));
                FinishActivity.start(CPUCoolActivity.this, StringFog.decrypt(""));
                finish();
            }
        });
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_cpucool;
    }

    private void initUi() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.cpu_title));
        textTemperature.setText(getString(R.string.cooling_temperature_text, String.valueOf(currentTemperature)));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 描述：重写onToolbarClick，状态控制
     */
    @Override
    protected void onToolbarClick() {
        if (windmillAnimView != null && windmillAnimView.isAnimating()) {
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
        if (windmillAnimView != null && windmillAnimView.isAnimating()) {
            showPersuadeDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        dismissPersuadeDialog();
        super.onDestroy();
        if (windmillAnimView != null) {
            windmillAnimView.clearAnimation();
            windmillAnimView.removeAllAnimatorListeners();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CPUCoolActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
