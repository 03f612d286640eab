package com.garsarix.xywf.activity.setting;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.garsarix.xywf.ButterKnifeClicks;
import com.garsarix.xywf.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 12, feedback mail: a category is picked (its button turns blue on white text) and the toolbar's send action
 * offers the mail apps in a chooser. The mail action, address field and extras keys are hidden strings (""), so the
 * mail intent carries them as given.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {

    @Before
    public void rearmBoundClicks() throws Exception {
        ButterKnifeClicks.rearm();
    }

    @Test
    public void pickedCategoryAndSendOpensTheMailChooser() {
        Application app = RuntimeEnvironment.getApplication();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, new Intent(app, FeedbackActivity.class)).setup().get();
        ((EditText) feedback.findViewById(R.id.feed_content)).setText("The clean button does nothing");
        Button clean = feedback.findViewById(R.id.sort_clean);
        clean.performClick();
        assertEquals(ContextCompat.getColor(app, R.color.white), clean.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(app, R.color.black), ((Button) feedback.findViewById(R.id.sort_suggest)).getCurrentTextColor());

        feedback.findViewById(R.id.base_toolbar_action).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app.getString(R.string.create_chooser_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertNotNull(chooser.getParcelableExtra(Intent.EXTRA_INTENT));
    }
}
