package com.custom.permission.action;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;

import java.util.List;

/**
 * Makes the dialog that asks again for the denied permissions.
 */
public interface PersuadeDialogAction {
    DynamicDialogFragment create(List<String> deniedPermissions);
}
