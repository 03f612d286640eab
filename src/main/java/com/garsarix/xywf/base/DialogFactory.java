package com.garsarix.xywf.base;

import android.app.Activity;

import androidx.annotation.StringRes;
import androidx.core.util.Pair;

import com.custom.dynamic.uicomponents.DialogBuilder;
import com.custom.dynamic.uicomponents.DialogMessageBuilder;
import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.custom.dynamic.uicomponents.option.DismissOption;
import com.custom.dynamic.uicomponents.option.PositiveButtonStyleOption;
import com.custom.dynamic.uicomponents.utils.action.Action1;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;

import org.greenrobot.eventbus.EventBus;

public class DialogFactory {

    private DialogFactory() {
        throw new IllegalStateException(StringFog.decrypt("") + DialogFactory.class.getName());
    }

    public static DynamicDialogFragment createPersuadeDialog(
            Activity activity,
            @StringRes int title,
            @StringRes int message,
            @StringRes int positiveButtonText,
            @StringRes int negativeButtonText,
            Action1<DismissOption> action
    ) {
        return DialogBuilder
                .create(activity.getString(title))
                .message(DialogMessageBuilder.create().addMessage(activity.getString(message)))
                .positiveButtonStyleOption(PositiveButtonStyleOption.FRAMEWORK_DIALOG_POSITIVE_RED)
                .positiveButtonText(activity.getString(positiveButtonText))
                .negativeButtonText(activity.getString(negativeButtonText))
                .showCloseImage(false)
                .dismissAction(
                        option -> {
                            if (action == null) {
                                switch (option) {
                                    case POSITIVE:
                                        break;
                                    case NEGATIVE:
                                        activity.finish();
                                        EventBus.getDefault().post(new EventBusMessage<>(EventType.FINISH_ADS, new Pair<>(1, 1)));
                                        break;
                                    default:
                                        break;
                                }
                                return;
                            }
                            action.invoke(option);
                        })
                .build();
    }
}
