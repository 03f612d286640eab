package com.garsarix.xywf.model;

/**
 * One category row of the short-video cleaners: title, size text and status (0 scanning, 1 done).
 */
public class TikTokUIModel {
    private String text;
    private String mb;
    private int status;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMb() {
        return mb;
    }

    public void setMb(String mb) {
        this.mb = mb;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
