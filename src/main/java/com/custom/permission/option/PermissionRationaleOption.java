package com.custom.permission.option;

/**
 * What is shown before asking: nothing, a dialog telling why, or the privacy policy dialog.
 */
public enum PermissionRationaleOption {
    NONE,
    DIALOG,
    MAIN_DIALOG
}
