package com.lorretec.hermes.utils;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lorretec.hermes.utils.common.utils.Throttler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HermesUtilsTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void throttlerFlagsCallsWithinTheWindow() {
        Throttler throttler = new Throttler(3000L);
        assertFalse(throttler.isTestFrequent());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(throttler.isTestFrequent());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        assertFalse(throttler.isTestFrequent());
    }

    @Test
    public void isTodayOnlyForToday() {
        assertTrue(DateUtilsKt.isToday(System.currentTimeMillis()));
        assertFalse(DateUtilsKt.isToday(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)));
    }

    @Test
    public void timeNextFallsBelowZeroThenCompletesAndStopsWithTheActivity() {
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        List<Object> seen = new ArrayList<>();
        Observer<Double> observer = new Observer<Double>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Double value) {
                seen.add(value);
            }

            @Override
            public void onError(Throwable e) {
                seen.add(e);
            }

            @Override
            public void onComplete() {
                seen.add("complete");
            }
        };
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        RxJavaUtilsKt.timeNext(controller.get(), 1, 250, observer);
        time.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1.0, 0.75, 0.5, 0.25, 0.0, -0.25, "complete"), seen);

        seen.clear();
        RxJavaUtilsKt.timeNext(controller.get(), 1, 250, observer);
        controller.destroy();
        time.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(seen.isEmpty());
    }
}
