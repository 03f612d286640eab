package com.garsarix.xywf.bi.track;

/**
 * Names of the app's own BI events (clicks are named by PageClickType).
 */
public enum EventType {
    PAGE_BROWSE("page_browse"),
    FUNCTION("function");

    private final String eventName;

    EventType(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
