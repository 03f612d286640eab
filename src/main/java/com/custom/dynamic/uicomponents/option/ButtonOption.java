package com.custom.dynamic.uicomponents.option;

/**
 * Which buttons the dialog shows.
 */
public enum ButtonOption {
    BOTH
}
