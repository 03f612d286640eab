package com.garsarix.xywf.base;

import com.lorretec.hermes.utils.RxJavaUtilsKt;
import com.garsarix.xywf.activity.finish.FinishActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Screen whose work runs for 3 seconds, reported in ticks, then opens the result page of its type. While it runs,
 * back and the toolbar's back icon show the persuade dialog instead of leaving.
 */
public abstract class BaseProgressActivity extends BaseActivity {

    private boolean mRunning;

    protected void run(final String finishType) {
        mRunning = true;
        RxJavaUtilsKt.timeNext(this, 3, 100, new Observer<Double>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Double remaining) {
                onProgress(1 - Math.max(remaining, 0));
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                mRunning = false;
                FinishActivity.start(BaseProgressActivity.this, finishType);
                finish();
            }
        });
    }

    /**
     * A tick of the work.
     *
     * @param done the part done, from 0 to 1
     */
    protected abstract void onProgress(double done);

    @Override
    protected void onToolbarClick() {
        if (mRunning) {
            showPersuadeDialog();
        } else {
            super.onToolbarClick();
        }
    }

    @Override
    public void onBackPressed() {
        if (mRunning) {
            showPersuadeDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        dismissPersuadeDialog();
        super.onDestroy();
    }
}
