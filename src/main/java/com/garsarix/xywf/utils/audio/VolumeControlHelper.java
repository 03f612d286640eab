package com.garsarix.xywf.utils.audio;

import android.content.Context;
import android.media.AudioManager;

import com.garsarix.xywf.utils.SharePreferenceUtil;

/**
 * The media (STREAM_MUSIC) volume as a percentage. Max mode keeps the volume it replaced so that reset can restore it.
 */
public class VolumeControlHelper {

    private static final String KEY_VOLUME_BEFORE_MAX = "volume_before_max";

    private final Context mContext;
    private final AudioManager mAudioManager;

    public VolumeControlHelper(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public int get100CurrentVolume() {
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (max <= 0) {
            return 0;
        }
        return Math.round(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100f / max);
    }

    public void setVoice100(int percent) {
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(percent * max / 100f), AudioManager.FLAG_PLAY_SOUND);
    }

    public void setMaxSystemVolume() {
        SharePreferenceUtil.put(mContext, KEY_VOLUME_BEFORE_MAX, mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_PLAY_SOUND);
    }

    public void resetSystemVolume() {
        int volume = (int) SharePreferenceUtil.get(mContext, KEY_VOLUME_BEFORE_MAX, mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND);
    }
}
