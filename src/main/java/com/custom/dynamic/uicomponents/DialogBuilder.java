package com.custom.dynamic.uicomponents;

import com.custom.dynamic.uicomponents.option.ButtonOption;
import com.custom.dynamic.uicomponents.option.DismissOption;
import com.custom.dynamic.uicomponents.option.PositiveButtonStyleOption;
import com.custom.dynamic.uicomponents.utils.action.Action1;

public class DialogBuilder {

    private final String title;
    private CharSequence message = "";
    private PositiveButtonStyleOption positiveButtonStyleOption;
    private String positiveButtonText = "";
    private String negativeButtonText = "";
    private ButtonOption buttonOption = ButtonOption.BOTH;
    private boolean showCloseImage = true;
    private boolean outSideCancel;
    private Action1<DismissOption> dismissAction;

    private DialogBuilder(String title) {
        this.title = title;
    }

    public static DialogBuilder create(String title) {
        return new DialogBuilder(title);
    }

    public DialogBuilder message(DialogMessageBuilder message) {
        this.message = message.build();
        return this;
    }

    public DialogBuilder positiveButtonStyleOption(PositiveButtonStyleOption option) {
        this.positiveButtonStyleOption = option;
        return this;
    }

    public DialogBuilder positiveButtonText(String text) {
        this.positiveButtonText = text;
        return this;
    }

    public DialogBuilder negativeButtonText(String text) {
        this.negativeButtonText = text;
        return this;
    }

    public DialogBuilder buttonOption(ButtonOption option) {
        this.buttonOption = option;
        return this;
    }

    public DialogBuilder showCloseImage(boolean show) {
        this.showCloseImage = show;
        return this;
    }

    public DialogBuilder outSideCancel(boolean cancel) {
        this.outSideCancel = cancel;
        return this;
    }

    public DialogBuilder dismissAction(Action1<DismissOption> action) {
        this.dismissAction = action;
        return this;
    }

    public DynamicDialogFragment build() {
        DynamicDialogFragment fragment = new DynamicDialogFragment();
        fragment.title = title;
        fragment.message = message;
        fragment.positiveButtonStyleOption = positiveButtonStyleOption;
        fragment.positiveButtonText = positiveButtonText;
        fragment.negativeButtonText = negativeButtonText;
        fragment.buttonOption = buttonOption;
        fragment.showCloseImage = showCloseImage;
        fragment.setCancelable(outSideCancel);
        fragment.setDismissAction(dismissAction);
        return fragment;
    }
}
