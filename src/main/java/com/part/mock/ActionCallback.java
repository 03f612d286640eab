package com.part.mock;

import android.app.Activity;

import com.part.mock.model.AdsType;

/**
 * What the host app does when an out-of-app page asks for one of its features.
 */
public interface ActionCallback {
    void executeAction(Activity activity, AdsType adsType, int position);
}
