// Stand-in for ByteDance GroMore's AdError: a load or show failure, read through its public fields.
package com.bytedance.msdk.api;

public class AdError {

    public final String message;
    public final int thirdSdkErrorCode;
    public final String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        this.message = message;
        this.thirdSdkErrorCode = code;
        this.thirdSdkErrorMessage = message;
    }
}
