package com.garsarix.xywf.model;

/**
 * A tool tile of the tools tab. A click posts its ClickType; todayFirst shows the red dot.
 */
public class ToolUIModel {

    public enum ClickType {
        KS, WATER_MELON, TIK_TOK, DEEP_CLEAN, WE_CHAT, NOTIFY, PHONE_COOL, SHARED_WIFI, PIC_CLEAN, BATTERY, VIRUS, LOCKER
    }

    private String name;
    private String desc;
    private int icon;
    private int icon2;
    private ClickType clickType;
    private String track;
    private boolean todayFirst;

    public ToolUIModel(String name, String desc, int icon, ClickType clickType, String track) {
        this(name, desc, icon, icon, clickType, track);
    }

    public ToolUIModel(String name, String desc, int icon, int icon2, ClickType clickType, String track) {
        this.name = name;
        this.desc = desc;
        this.icon = icon;
        this.icon2 = icon2;
        this.clickType = clickType;
        this.track = track;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getIcon() {
        return icon;
    }

    public ClickType getClickType() {
        return clickType;
    }

    public boolean isTodayFirst() {
        return todayFirst;
    }

    public ToolUIModel setTodayFirst(boolean todayFirst) {
        this.todayFirst = todayFirst;
        return this;
    }
}
