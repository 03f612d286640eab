// Stand-in for ThinkingData's TDConfig: the project (app id), the server URL events are POSTed to, and the
// mode (DEBUG also logs each event). Every getInstance call gives a new config.
package cn.thinkingdata.android;

import android.content.Context;

public class TDConfig {

    public enum ModeEnum {
        NORMAL,
        DEBUG
    }

    private final Context context;
    private final String appId;
    private final String serverUrl;
    private ModeEnum mode = ModeEnum.NORMAL;

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context;
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        Context application = context.getApplicationContext();
        return new TDConfig(application != null ? application : context, appId, serverUrl);
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }

    Context getContext() {
        return context;
    }

    String getAppId() {
        return appId;
    }

    String getServerUrl() {
        return serverUrl;
    }

    ModeEnum getMode() {
        return mode;
    }
}
