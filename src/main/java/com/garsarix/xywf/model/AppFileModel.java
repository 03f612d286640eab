package com.garsarix.xywf.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app: icon, label, package, install and last-use times, cache and data sizes, selection.
 */
public class AppFileModel {
    private Drawable icon;
    private String name;
    private String pkg;
    private long firstInstall;
    private long recentUse;
    private long cache;
    private long data;
    private boolean select;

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

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public long getFirstInstall() {
        return firstInstall;
    }

    public void setFirstInstall(long firstInstall) {
        this.firstInstall = firstInstall;
    }

    public long getRecentUse() {
        return recentUse;
    }

    public void setRecentUse(long recentUse) {
        this.recentUse = recentUse;
    }

    public long getCache() {
        return cache;
    }

    public void setCache(long cache) {
        this.cache = cache;
    }

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * The same as isSelect(): with it Kotlin callers can write {@code item.select}.
     */
    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
