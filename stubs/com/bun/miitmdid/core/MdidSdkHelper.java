// Stand-in for the MSA OAID SDK's MdidSdkHelper (the real one needs a native library and a vendor
// certificate): there is no OAID provider here, so InitSdk reports "not supported" with no supplier
// at once on the caller's thread, and returns NOT_SUPPORTED.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    private static final int NOT_SUPPORTED = -1;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return NOT_SUPPORTED;
    }
}
