package com.custom.dynamic.uicomponents.option;

/**
 * How the dialog was closed: a button, or cancelled (close image, back, a touch outside).
 */
public enum DismissOption {
    POSITIVE,
    NEGATIVE,
    CANCEL
}
