package com.module.component.inapp.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.component.common.core.model.DataModel;
import com.squareup.component.common.core.publish.CoreCacheManagerKt;

public final class ModuleManager {

    private ModuleManager() {
    }

    /**
     * Whether the cached server config switches the module on.
     */
    public static boolean isModuleEnable(ModuleId moduleId) {
        String config = CoreCacheManagerKt.getResponseData();
        if (TextUtils.isEmpty(config)) {
            return false;
        }
        DataModel dataModel;
        try {
            dataModel = new Gson().fromJson(config, DataModel.class);
        } catch (JsonParseException e) {
            // the cache holds no config
            return false;
        }
        if (dataModel == null || dataModel.getInAppModuleConfig() == null) {
            return false;
        }
        return CoreCacheManagerKt.isModuleEnable(dataModel.getInAppModuleConfig().getScenesList(), moduleId.name());
    }
}
