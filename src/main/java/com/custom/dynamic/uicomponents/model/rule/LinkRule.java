package com.custom.dynamic.uicomponents.model.rule;

import android.view.View;

import com.custom.dynamic.uicomponents.utils.action.Action1;

/**
 * Highlights the characters [start, end) of a message part; a click on them runs the action, if any.
 */
public class LinkRule {

    private final int start;
    private final int end;
    private final Action1<View> action;

    public LinkRule(int start, int end, Action1<View> action) {
        this.start = start;
        this.end = end;
        this.action = action;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public Action1<View> getAction() {
        return action;
    }
}
