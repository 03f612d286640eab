// Stand-in for ThinkingData's TDFirstEvent: an event meant to count once per check id (the device id
// unless setFirstCheckId names another); the server does the counting, from "#first_check_id".
package cn.thinkingdata.android;

import org.json.JSONObject;

public class TDFirstEvent {

    private final String eventName;
    private final JSONObject properties;
    private String firstCheckId;

    public TDFirstEvent(String eventName, JSONObject properties) {
        this.eventName = eventName;
        this.properties = properties;
    }

    public void setFirstCheckId(String firstCheckId) {
        this.firstCheckId = firstCheckId;
    }

    String getEventName() {
        return eventName;
    }

    JSONObject getProperties() {
        return properties;
    }

    String getFirstCheckId() {
        return firstCheckId;
    }
}
