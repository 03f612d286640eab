package com.library.utils;

import android.content.Context;
import android.widget.Toast;

import com.library.R;

/**
 * The short notice shown when a full-screen ad is shown in the app; ads shown outside the app pass
 * popups=false and show none.
 */
public class FAdsToastView {

    private static final FAdsToastView INSTANCE = new FAdsToastView();

    public static FAdsToastView getInstance() {
        return INSTANCE;
    }

    public void show(boolean popups) {
        Context context = BiPreference.getApplication();
        if (!popups || context == null) {
            return;
        }
        Toast.makeText(context, R.string.fads_toast_text, Toast.LENGTH_SHORT).show();
    }
}
