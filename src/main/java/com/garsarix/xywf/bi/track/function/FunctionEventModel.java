package com.garsarix.xywf.bi.track.function;

import android.content.Context;

import com.garsarix.xywf.bi.track.EventType;
import com.library.bi.Bi;
import com.library.bi.BiEventModel;

/**
 * Properties of a function event: the screen of a feature and what it reported (a state, or 1 = found something,
 * 0 = found nothing).
 */
public class FunctionEventModel {
    private String pageName;
    private String functionResult;

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getFunctionResult() {
        return functionResult;
    }

    public void setFunctionResult(String functionResult) {
        this.functionResult = functionResult;
    }

    public static void track(Context context, String functionResult) {
        FunctionEventModel model = new FunctionEventModel();
        model.setPageName(context.getClass().getName());
        model.setFunctionResult(functionResult);
        BiEventModel<FunctionEventModel> evt = new BiEventModel<>();
        evt.setEventName(EventType.FUNCTION.getEventName());
        evt.setPropertiesObject(model);
        Bi.track(evt);
    }

    public static void track(Context context, int found) {
        track(context, String.valueOf(found));
    }
}
