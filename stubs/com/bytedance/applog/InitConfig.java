// Stand-in for ByteDance AppLog's InitConfig: the app id, channel and switches AppLog.init is given.
package com.bytedance.applog;

import org.json.JSONException;
import org.json.JSONObject;

public class InitConfig {

    private final String aid;
    private final String channel;
    private int uriConfig;
    private boolean enablePlay;
    private boolean abEnable;
    private boolean autoStart;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setEnablePlay(boolean enablePlay) {
        this.enablePlay = enablePlay;
    }

    public void setAbEnable(boolean abEnable) {
        this.abEnable = abEnable;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("aid", aid);
        json.put("channel", channel);
        json.put("uri_config", uriConfig);
        json.put("enable_play", enablePlay);
        json.put("ab_enable", abEnable);
        json.put("auto_start", autoStart);
        return json;
    }
}
