package com.garsarix.xywf.base;

import android.os.Build;

import androidx.core.content.ContextCompat;

import com.garsarix.xywf.R;

/**
 * Screen of a running clean animation whose toolbar, status bar and background turn to the warning colour
 * (adaptWarn) and back to the safe colour (adaptSafe). Both are called on every tick and change the colours only
 * when the state changes.
 */
public abstract class BaseAnimActivity extends BaseActivity {
    private Boolean mWarn;

    protected void adaptWarn() {
        adapt(true);
    }

    protected void adaptSafe() {
        adapt(false);
    }

    private void adapt(boolean warn) {
        if (mWarn != null && mWarn == warn) {
            return;
        }
        mWarn = warn;
        int barColor = ContextCompat.getColor(this, warn ? R.color.anim_warn : R.color.anim_safe);
        mToolbar.setBackgroundColor(barColor);
        mRootView.setBackgroundColor(ContextCompat.getColor(this, warn ? R.color.anim_warn_background : R.color.anim_safe_background));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(barColor);
        }
    }
}
