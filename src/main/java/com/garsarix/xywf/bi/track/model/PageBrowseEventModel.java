package com.garsarix.xywf.bi.track.model;

/**
 * Properties of a page-browse event: the page shown.
 */
public class PageBrowseEventModel {
    private String pageBrowseName;

    public String getPageBrowseName() {
        return pageBrowseName;
    }

    public void setPageBrowseName(String pageBrowseName) {
        this.pageBrowseName = pageBrowseName;
    }
}
