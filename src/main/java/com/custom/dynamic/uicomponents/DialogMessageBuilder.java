package com.custom.dynamic.uicomponents;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.custom.dynamic.uicomponents.model.rule.LinkRule;

public class DialogMessageBuilder {

    private final SpannableStringBuilder message = new SpannableStringBuilder();

    public static DialogMessageBuilder create() {
        return new DialogMessageBuilder();
    }

    public DialogMessageBuilder addMessage(String text) {
        message.append(text);
        return this;
    }

    /**
     * Appends the text with the rule's characters as a link; the part of the rule beyond the text is left out.
     */
    public DialogMessageBuilder addMessageWithLink(String text, final LinkRule rule) {
        int offset = message.length();
        message.append(text);
        int start = Math.min(rule.getStart(), text.length());
        int end = Math.min(rule.getEnd(), text.length());
        if (start < end) {
            message.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (rule.getAction() != null) {
                        rule.getAction().invoke(widget);
                    }
                }
            }, offset + start, offset + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public CharSequence build() {
        return message;
    }
}
