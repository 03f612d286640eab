package com.garsarix.xywf.bi.track.page;

import android.content.Context;

import com.garsarix.xywf.bi.track.EventType;
import com.garsarix.xywf.bi.track.model.PageBrowseEventModel;
import com.library.bi.Bi;
import com.library.bi.BiEventModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page and element events of the app's screens, sent through Bi.
 */
public class PageTrackUtils {

    /**
     * An element of the page shown by context (an Activity) was used: event eventName with the page and element.
     */
    public static void trackElement(Context context, String eventName, String elementName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_name", context.getClass().getName());
            properties.put("element_name", elementName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Bi.track(eventName, properties);
    }

    /**
     * A page (or a state of it) was shown: a page-browse event with its name.
     */
    public static void trackPage(Context context, String pageName) {
        PageBrowseEventModel model = new PageBrowseEventModel();
        model.setPageBrowseName(pageName);
        BiEventModel<PageBrowseEventModel> evt = new BiEventModel<>();
        evt.setEventName(EventType.PAGE_BROWSE.getEventName());
        evt.setPropertiesObject(model);
        Bi.track(evt);
    }
}
