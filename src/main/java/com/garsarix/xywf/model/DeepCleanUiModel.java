package com.garsarix.xywf.model;

/**
 * One category row of the WeChat / QQ scan page: the folder found, the category type and its size in bytes.
 */
public class DeepCleanUiModel {
    private String dirPath;
    private String type;
    private long size;

    public DeepCleanUiModel(String dirPath, String type, long size) {
        this.dirPath = dirPath;
        this.type = type;
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public long getSize() {
        return size;
    }
}
