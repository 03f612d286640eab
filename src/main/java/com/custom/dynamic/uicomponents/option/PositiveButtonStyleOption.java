package com.custom.dynamic.uicomponents.option;

public enum PositiveButtonStyleOption {
    FRAMEWORK_DIALOG_POSITIVE_RED
}
