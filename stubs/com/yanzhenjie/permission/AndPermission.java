// Stand-in for AndPermission's AndPermission: hasPermissions is true when every permission of every group
// is granted (ContextCompat.checkSelfPermission).
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class AndPermission {

    private AndPermission() {
    }

    public static boolean hasPermissions(Context context, String[]... groups) {
        for (String[] group : groups) {
            for (String permission : group) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean hasPermissions(Fragment fragment, String[]... groups) {
        Context context = fragment.getContext();
        return context != null && hasPermissions(context, groups);
    }
}
