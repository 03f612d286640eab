package com.garsarix.xywf.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharePreferenceUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void getReturnsTheStoredValueOfTheDefaultsTypeElseTheDefault() {
        assertEquals(7L, SharePreferenceUtil.get(context, "k", 7L));
        SharePreferenceUtil.put(context, "k", 42L);
        SharePreferenceUtil.put(context, "n", 3);
        SharePreferenceUtil.put(context, "b", true);
        SharePreferenceUtil.put(context, "s", "x");
        assertEquals(42L, SharePreferenceUtil.get(context, "k", 0L));
        assertEquals(3, SharePreferenceUtil.get(context, "n", 0));
        assertEquals(true, SharePreferenceUtil.get(context, "b", false));
        assertEquals("x", SharePreferenceUtil.get(context, "s", ""));
        // the same key read as another type (hidden keys are all "") gives the default, not a ClassCastException
        assertEquals(-1, SharePreferenceUtil.get(context, "k", -1));
        assertEquals(false, SharePreferenceUtil.get(context, "s", false));
    }
}
