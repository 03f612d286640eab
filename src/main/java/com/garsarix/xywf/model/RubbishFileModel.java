package com.garsarix.xywf.model;

import android.graphics.drawable.Drawable;

/**
 * One junk entry: an app's cache folder or a single file, with its size and whether it is selected for cleaning.
 */
public class RubbishFileModel {
    private Drawable icon;
    private String name;
    private boolean status;
    private String path;
    private long size;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
