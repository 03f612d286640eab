package com.garsarix.xywf.model;

import java.io.Serializable;

/**
 * One intercepted notification. It is stored in SQLite as a Java-serialized blob.
 */
public class NotificationUIModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private int icon;
    private String pkg;
    private String title;
    private String text;
    private long time;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
