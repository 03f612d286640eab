package com.part.mock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The host app's callbacks that the out-of-app pages run.
 */
public class CallbackManager {

    private static final CallbackManager INSTANCE = new CallbackManager();

    private final List<ActionCallback> callbacks = new CopyOnWriteArrayList<>();

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public void addCallback(ActionCallback callback) {
        callbacks.add(callback);
    }

    public List<ActionCallback> getCallback() {
        return callbacks;
    }
}
