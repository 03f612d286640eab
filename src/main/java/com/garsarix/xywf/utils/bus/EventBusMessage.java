package com.garsarix.xywf.utils.bus;

import androidx.core.util.Pair;

import com.garsarix.xywf.StringFog;

/**
 * EventBus
 */

public class EventBusMessage<T1, T2> {

    //事件类型
    private int type;
    //事件内容
    private Pair<T1, T2> message;

    public EventBusMessage(int type, Pair<T1, T2> message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Pair<T1, T2> getMessage() {
        return message;
    }

    public void setMessage(Pair<T1, T2> message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return StringFog.decrypt("") + type + StringFog.decrypt("")
                + message + "}";
    }
}
