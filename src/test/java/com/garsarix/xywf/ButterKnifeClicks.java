package com.garsarix.xywf;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * ButterKnife lets one bound click through, then ignores clicks until a message it posts to the main looper re-arms
 * it. Robolectric drops the main looper's queued messages between tests, so a test that ends right after a bound
 * click would leave every later test's bound clicks ignored: tests that click bound views re-arm it first.
 */
public final class ButterKnifeClicks {

    private ButterKnifeClicks() {
    }

    public static void rearm() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
