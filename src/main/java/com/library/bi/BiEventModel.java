package com.library.bi;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One analytics event: its name and a properties object whose fields (through Gson) become the
 * event's properties.
 */
public class BiEventModel<T> {

    private static final Gson GSON = new Gson();

    private String eventName;

    private T propertiesObject;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setPropertiesObject(T propertiesObject) {
        this.propertiesObject = propertiesObject;
    }

    public JSONObject getPropertiesJsonObject() {
        if (propertiesObject == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(GSON.toJson(propertiesObject));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
