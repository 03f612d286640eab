package com.garsarix.xywf.model;

/**
 * One file row of a clean page. hashCode is left to Object, so the adapter's stable id does not change with selection.
 */
public class CleanUpUiModel {
    private String name;
    private String path;
    private long size;
    private long lastModified;
    private boolean selected;

    public CleanUpUiModel(String name, String path, long size, long lastModified, boolean selected) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.lastModified = lastModified;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public long getLastModified() {
        return lastModified;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
