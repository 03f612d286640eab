package com.garsarix.xywf.activity.picture;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.custom.permission.StormPermission;
import com.custom.permission.option.PermissionRationaleOption;
import com.library.ads.FAdsSplash;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.base.BaseAnimActivity;
import com.garsarix.xywf.base.DialogFactory;
import com.garsarix.xywf.manager.PictureManager;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;

public class PictureScanningActivity extends BaseAnimActivity {

    private static final String TAG = PictureCleanActivity.class.getSimpleName();
    @BindView(R.id.image_scanning_animation_view)
    LottieAnimationView imageScanningAnimationView;
    @BindView(R.id.text_scanned_size)
    TextView textScannedSize;
    boolean isScanning = false;
    boolean needUpdateScannedSize = true;
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_picture;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.image_clean_title));
        initView();
        executeScan();
        RxJavaPlugins.setErrorHandler(e -> Log.d(TAG, StringFog.decrypt("") + e.getMessage()));
    }

    private void executeScan() {
        isScanning = true;
        disposable = PictureManager.getInstance().executeScan()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNext, this::onError, this::onComplete);
    }

    @Override
    protected void onToolbarClick() {
        if (isScanning) {
            showPersuadeDialog();
        } else {
            super.onToolbarClick();
        }
    }

    @Override
    public void onBackPressed() {
        if (isScanning) {
            showPersuadeDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        PictureManager.getInstance().release();
        if (imageScanningAnimationView != null) {
            imageScanningAnimationView.cancelAnimation();
            imageScanningAnimationView.clearAnimation();
        }
        dismissPersuadeDialog();
        super.onDestroy();
    }

    @Override
    protected void showPersuadeDialog() {
        persuadeDialog = DialogFactory.createPersuadeDialog(this,
                R.string.persuade_dialog_title,
                R.string.persuade_dialog_text,
                R.string.persuade_dialog_positive,
                R.string.persuade_dialog_negative,
                option -> {
                    switch (option) {
                        case NEGATIVE:
                            needUpdateScannedSize = false;
                            EventBus.getDefault().post(new EventBusMessage<>(EventType.FINISH_ADS,
                                    new Pair<>(1, 1)));
                            finish();
                            break;
                        default:
                            break;
                    }
                });
        persuadeDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    private void initView() {
        SpannableString spannableString = new SpannableString(StringFog.decrypt(""));
        spannableString.setSpan(new AbsoluteSizeSpan(72), 4, 6,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textScannedSize.setText(spannableString);
        imageScanningAnimationView.setRepeatCount(Integer.MAX_VALUE);

    }

    public static void start(Context context) {
        if (context instanceof FragmentActivity) {
            StormPermission.with((FragmentActivity) context)
                    .rationaleOption(PermissionRationaleOption.NONE)
                    .permission(StringFog.decrypt(""))
                    .withPersuadePage(false)
                    .onGranted(perms -> {
                        FAdsSplash.TURN_OFF = false;
                        context.startActivity(new Intent(context, PictureScanningActivity.class));
                    })
                    .onDenied(perms -> {
                        FAdsSplash.TURN_OFF = false;
                    }).request();
        }
    }

    private void onNext(SpannableStringBuilder scannedCount) {
        if (!disposable.isDisposed() && needUpdateScannedSize) {
            textScannedSize.setText(scannedCount);
        }
    }

    private void onError(Throwable throwable) {
        Log.d(TAG, StringFog.decrypt("") + throwable.getMessage());
    }

    private void onComplete() {
        intentActivity();
    }

    private void intentActivity() {
        finish();
        PictureCleanActivity.start(this);
    }
}
