package com.custom.permission;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment without a view that asks for the runtime permissions, then opens the settings page of each special
 * permission in turn, and hands back to StormPermission when all have been asked for.
 */
public class PermissionRequestFragment extends Fragment {

    private static final int REQUEST_RUNTIME = 1;
    private static final int REQUEST_SETTINGS = 2;

    StormPermission request;
    private final List<Intent> settingsPages = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system without a request: nothing to do
        if (request == null) {
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    void start() {
        List<String> runtime = new ArrayList<>();
        for (String permission : request.getDenied()) {
            Intent page = request.settingsIntent(permission);
            if (page == null) {
                runtime.add(permission);
            } else {
                settingsPages.add(page);
            }
        }
        if (runtime.isEmpty()) {
            nextSettingsPage();
        } else {
            requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_RUNTIME) {
            nextSettingsPage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_SETTINGS) {
            nextSettingsPage();
        }
    }

    private void nextSettingsPage() {
        while (!settingsPages.isEmpty()) {
            try {
                startActivityForResult(settingsPages.remove(0), REQUEST_SETTINGS);
                return;
            } catch (ActivityNotFoundException e) {
                // no such settings page here: go on with the next one
            }
        }
        requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        request.onAsked();
    }
}
