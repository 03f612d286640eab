package com.custom.dynamic.uicomponents;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.custom.dynamic.uicomponents.option.ButtonOption;
import com.custom.dynamic.uicomponents.option.DismissOption;
import com.custom.dynamic.uicomponents.option.PositiveButtonStyleOption;
import com.custom.dynamic.uicomponents.utils.action.Action1;
import com.garsarix.xywf.R;

/**
 * A title, a message and two buttons; a button, the close image or a cancel reports its DismissOption.
 */
public class DynamicDialogFragment extends DialogFragment {

    String title;
    CharSequence message;
    PositiveButtonStyleOption positiveButtonStyleOption;
    String positiveButtonText;
    String negativeButtonText;
    ButtonOption buttonOption;
    boolean showCloseImage;
    private Action1<DismissOption> dismissAction;

    public void setDismissAction(Action1<DismissOption> action) {
        this.dismissAction = action;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_dynamic, container, false);
        TextView titleView = view.findViewById(R.id.dialog_title);
        TextView messageView = view.findViewById(R.id.dialog_message);
        ImageView closeView = view.findViewById(R.id.dialog_close);
        Button positiveButton = view.findViewById(R.id.dialog_positive);
        Button negativeButton = view.findViewById(R.id.dialog_negative);

        titleView.setText(title);
        messageView.setText(message);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        positiveButton.setText(positiveButtonText);
        if (positiveButtonStyleOption == PositiveButtonStyleOption.FRAMEWORK_DIALOG_POSITIVE_RED) {
            positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.red));
        }
        negativeButton.setText(negativeButtonText);
        negativeButton.setVisibility(buttonOption == ButtonOption.BOTH ? View.VISIBLE : View.GONE);
        closeView.setVisibility(showCloseImage ? View.VISIBLE : View.GONE);

        positiveButton.setOnClickListener(v -> dismissWith(DismissOption.POSITIVE));
        negativeButton.setOnClickListener(v -> dismissWith(DismissOption.NEGATIVE));
        closeView.setOnClickListener(v -> dismissWith(DismissOption.CANCEL));
        return view;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        report(DismissOption.CANCEL);
    }

    private void dismissWith(DismissOption option) {
        dismiss();
        report(option);
    }

    private void report(DismissOption option) {
        if (dismissAction != null) {
            dismissAction.invoke(option);
        }
    }
}
