package com.garsarix.xywf.bi.track.page;

/**
 * Names of the click events sent by PageTrackUtils.trackElement.
 */
public enum PageClickType {
    APP_CLICK("app_click"),
    APP_WARNING("app_warning");

    private final String eventName;

    PageClickType(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
