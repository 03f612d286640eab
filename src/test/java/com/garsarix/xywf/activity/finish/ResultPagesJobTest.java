package com.garsarix.xywf.activity.finish;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.ButterKnifeClicks;
import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.ScreenJobs;
import com.garsarix.xywf.activity.notification.NotificationActivity;
import com.garsarix.xywf.holder.FinishAdsViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 18, result pages: the completion animation plays to its end and opens the result page of its type, which
 * shows the two suggestion cards and the list of the finish template; a card click opens the suggested screen.
 * The finish types and the suggestion types are hidden strings (all ""), so every page takes the first template
 * (cache clean / App Locker, list rows all ad rows) and every suggestion opens the first screen of the switch,
 * the notification cleaner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ResultPagesJobTest {

    @Before
    public void rearmBoundClicks() throws Exception {
        ButterKnifeClicks.rearm();
    }

    @Test
    public void animationOpensResultPageWhoseCardOpensTheSuggestion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FinishAnimationActivity.start(app, FinishActivity.EVENT_TYPE_CPU);
        FinishAnimationActivity animation = ScreenJobs.open(FinishAnimationActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(animation.isFinishing());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FinishActivity.EVENT_TYPE_CPU, next.getStringExtra(FinishActivity.FINISH_TYPE));
        FinishActivity result = Robolectric.buildActivity(FinishActivity.class, next).setup().get();
        assertEquals(app.getString(R.string.cache_title), ((TextView) result.findViewById(R.id.halvesLeftTitle)).getText().toString());
        assertEquals(app.getString(R.string.tool_locker_name), ((TextView) result.findViewById(R.id.halvesRightTitle)).getText().toString());
        RecyclerView list = result.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(list.findViewHolderForAdapterPosition(2) instanceof FinishAdsViewHolder);

        result.findViewById(R.id.halvesLeftTitle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NotificationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }
}
