package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.squareup.component.common.core.publish.CoreConstant;
import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sdk.common.core.StringDecoder;

public class AppInfoRecorder {
    // Appends a package name / label pair to the JSON list kept in MMKV.
    private static void insert(String packageName, String label) {
        try {
            JSONArray jsonArray = new JSONArray(MMKV.mmkvWithID(CoreConstant.MMKV_ID).getString(StringDecoder.decode(""), "[]"));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), packageName);
            jsonObject.put(StringDecoder.decode(""), label);
            jsonArray.put(jsonObject);
            MMKV.mmkvWithID(CoreConstant.MMKV_ID).putString(StringDecoder.decode(""), jsonArray.toString());
        } catch (Exception e) {
        }
    }

    // Strips a prefix to get the package name, then stores the app's label (empty if not installed).
    public static void recordPackage(Context context, String entry) {
        String packageName = entry.replace(StringDecoder.decode(""), "");
        String label = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                label = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            }
        } catch (Exception e) {
        }
        MMKV.mmkvWithID(CoreConstant.MMKV_ID).putString(StringDecoder.decode(""), label);
        insert(packageName, label);
    }
}
