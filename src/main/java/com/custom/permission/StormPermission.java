package com.custom.permission;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.custom.dynamic.uicomponents.DialogBuilder;
import com.custom.dynamic.uicomponents.DialogMessageBuilder;
import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.custom.dynamic.uicomponents.option.DismissOption;
import com.custom.permission.action.PermissionAction;
import com.custom.permission.action.PersuadeDialogAction;
import com.custom.permission.factory.PermissionDialogFactory;
import com.custom.permission.option.PermissionRationaleOption;
import com.custom.permission.utils.PermissionUtil;
import com.garsarix.xywf.R;
import com.squareup.component.common.core.publish.CoreCacheManagerKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for permissions: runtime ones through the system's request, special ones (usage access, overlay,
 * notification access, an accessibility service) by opening their settings page and checking again on return.
 * Calls onGranted with all of them when every one is granted, otherwise onDenied with those still missing.
 */
public class StormPermission {

    static final String TAG = "StormPermission";

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private Class<? extends AccessibilityService> accessibilityService;
    private PermissionRationaleOption rationaleOption = PermissionRationaleOption.NONE;
    private Class<? extends Activity> lackPermissionPage;
    private boolean persuadePage = true;
    private boolean persuadeDialog = true;
    private PersuadeDialogAction persuadeDialogAction;
    private PermissionAction grantedAction;
    private PermissionAction deniedAction;
    private boolean persuaded;

    private StormPermission(FragmentActivity activity) {
        this.activity = activity;
    }

    public static StormPermission with(FragmentActivity activity) {
        return new StormPermission(activity);
    }

    public StormPermission permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public StormPermission permission(Class<? extends AccessibilityService> service) {
        this.accessibilityService = service;
        this.permissions.add(service.getName());
        return this;
    }

    public StormPermission rationaleOption(PermissionRationaleOption option) {
        this.rationaleOption = option;
        return this;
    }

    /**
     * The page opened when permissions are still missing at the end (with the persuade page on).
     */
    public StormPermission withCustomLackPermissionPage(Class<? extends Activity> page) {
        this.lackPermissionPage = page;
        return this;
    }

    public StormPermission withPersuadePage(boolean show) {
        this.persuadePage = show;
        return this;
    }

    public StormPermission withPersuadeDialog(boolean show) {
        this.persuadeDialog = show;
        return this;
    }

    public StormPermission withCustomPersuadeDialog(PersuadeDialogAction action) {
        this.persuadeDialogAction = action;
        return this;
    }

    public StormPermission onGranted(PermissionAction action) {
        this.grantedAction = action;
        return this;
    }

    public StormPermission onDenied(PermissionAction action) {
        this.deniedAction = action;
        return this;
    }

    public void request() {
        if (rationaleOption == PermissionRationaleOption.DIALOG) {
            showRationale(R.string.permission_rationale_title, R.string.permission_rationale_message,
                    R.string.permission_rationale_positive, R.string.permission_rationale_negative);
        } else if (rationaleOption == PermissionRationaleOption.MAIN_DIALOG && !CoreCacheManagerKt.isAgreePrivacy()) {
            showRationale(R.string.privacy_dialog_title, R.string.privacy_dialog_message,
                    R.string.privacy_dialog_positive, R.string.privacy_dialog_negative);
        } else {
            ask();
        }
    }

    private void showRationale(@StringRes int title, @StringRes int message, @StringRes int positive, @StringRes int negative) {
        DialogBuilder.create(activity.getString(title))
                .message(DialogMessageBuilder.create().addMessage(activity.getString(message)))
                .positiveButtonText(activity.getString(positive))
                .negativeButtonText(activity.getString(negative))
                .showCloseImage(false)
                .dismissAction(option -> {
                    if (option == DismissOption.POSITIVE) {
                        ask();
                    } else {
                        denied(permissions);
                    }
                })
                .build()
                .show(activity.getSupportFragmentManager(), TAG);
    }

    private void ask() {
        if (getDenied().isEmpty()) {
            granted();
            return;
        }
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.request = this;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.start();
    }

    /**
     * Called by the request fragment once every missing permission has been asked for.
     */
    void onAsked() {
        List<String> denied = getDenied();
        if (denied.isEmpty()) {
            granted();
        } else if (persuadeDialog && !persuaded) {
            persuaded = true;
            showPersuadeDialog(denied);
        } else {
            if (persuadePage && lackPermissionPage != null) {
                activity.startActivity(new Intent(activity, lackPermissionPage));
            }
            denied(denied);
        }
    }

    private void showPersuadeDialog(List<String> denied) {
        DynamicDialogFragment dialog;
        if (persuadeDialogAction != null) {
            dialog = persuadeDialogAction.create(denied);
        } else {
            dialog = PermissionDialogFactory.createPersuadeDialog(activity, R.string.permission_request_dialog_title,
                    DialogMessageBuilder.create().addMessage(activity.getString(R.string.permission_persuade_message)));
        }
        dialog.setDismissAction(option -> {
            if (option == DismissOption.POSITIVE) {
                ask();
            } else {
                denied(denied);
            }
        });
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    private void granted() {
        if (grantedAction != null) {
            grantedAction.onAction(new ArrayList<>(permissions));
        }
    }

    private void denied(List<String> denied) {
        if (deniedAction != null) {
            deniedAction.onAction(new ArrayList<>(denied));
        }
    }

    List<String> getDenied() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private boolean isGranted(String permission) {
        if (accessibilityService != null && accessibilityService.getName().equals(permission)) {
            return PermissionUtil.isAccessibilitySettingsOn(activity, accessibilityService);
        }
        switch (permission) {
            case Manifest.permission.PACKAGE_USAGE_STATS:
                return PermissionUtil.isUsageStatsEnable(activity);
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                return PermissionUtil.isOverlayEnable(activity);
            case Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                return PermissionUtil.isNotificationServiceEnable(activity);
            default:
                return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * The settings page of a special permission, or null for a runtime one.
     */
    Intent settingsIntent(String permission) {
        if (accessibilityService != null && accessibilityService.getName().equals(permission)) {
            return new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        }
        switch (permission) {
            case Manifest.permission.PACKAGE_USAGE_STATS:
                return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
            case Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            default:
                return null;
        }
    }
}
