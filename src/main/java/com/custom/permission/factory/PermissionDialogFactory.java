package com.custom.permission.factory;

import android.app.Activity;

import androidx.annotation.StringRes;

import com.custom.dynamic.uicomponents.DialogBuilder;
import com.custom.dynamic.uicomponents.DialogMessageBuilder;
import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.garsarix.xywf.R;

public final class PermissionDialogFactory {

    private PermissionDialogFactory() {
    }

    /**
     * The dialog asking the user to grant what was denied: positive asks again, the rest gives up.
     */
    public static DynamicDialogFragment createPersuadeDialog(Activity activity, @StringRes int title, DialogMessageBuilder message) {
        return DialogBuilder.create(activity.getString(title))
                .message(message)
                .positiveButtonText(activity.getString(R.string.permission_persuade_positive))
                .negativeButtonText(activity.getString(R.string.permission_persuade_negative))
                .showCloseImage(false)
                .build();
    }
}
