package com.garsarix.xywf.activity.volume;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.ScreenJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * Job 11, volume presets: the page lists the four presets and the max-volume button; a preset click (its
 * interstitial fails at once, ads being off) sets the media volume to the preset's level.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class VolumeJobTest {

    @Test
    public void presetSetsItsVolume() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);

        VolumeActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        VolumeActivity activity = ScreenJobs.open(VolumeActivity.class);
        RecyclerView list = activity.findViewById(R.id.volume_suggest_list);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.volume_amplification),
                ((TextView) list.getChildAt(4).findViewById(R.id.volume_max_button)).getText().toString());

        list.getChildAt(2).performClick();
        assertEquals(Math.round(20 * max / 100f), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
