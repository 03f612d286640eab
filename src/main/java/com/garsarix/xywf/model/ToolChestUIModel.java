package com.garsarix.xywf.model;

import java.util.List;

/**
 * A section of the tools tab; type 1001 deep tools, 1004 common tools, 1002 the ad slot (no tools).
 */
public class ToolChestUIModel {
    private String title;
    private int type;
    private List<ToolUIModel> toolUIModels;

    public ToolChestUIModel(String title, int type, List<ToolUIModel> toolUIModels) {
        this.title = title;
        this.type = type;
        this.toolUIModels = toolUIModels;
    }

    public ToolChestUIModel(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public List<ToolUIModel> getToolUIModels() {
        return toolUIModels;
    }
}
