package com.garsarix.xywf.model;

import androidx.annotation.DrawableRes;

/**
 * A volume preset row: icon, title, the volume it sets (0..100) and its index in the list.
 */
public class VolumeSuggestUiModel implements VolumeUiModel {
    private int icon;
    private String title;
    private int volume;
    private int index;

    public VolumeSuggestUiModel(@DrawableRes int icon, String title, int volume, int index) {
        this.icon = icon;
        this.title = title;
        this.volume = volume;
        this.index = index;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getVolume() {
        return volume;
    }

    public int getIndex() {
        return index;
    }
}
