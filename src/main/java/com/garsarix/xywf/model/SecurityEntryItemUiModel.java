package com.garsarix.xywf.model;

/**
 * One item of the security tab. highlightStart..highlightEnd is the span of the description shown highlighted.
 */
public class SecurityEntryItemUiModel {

    public enum SecurityEntryItemType {
        SUGGEST_LOCKER, SUGGEST_STORAGE, SUGGEST_APP_LIST, SUGGEST_OVRELAY, SUGGEST_NOTI, SUGGEST_OPS, SUGGEST_FIREWALL,
        USE_RUBBISH, USE_PIC, USE_VIRUS, USE_LOCKER, USE_WX, USE_APP_MANAGER, USE_NOTI_CLEAN
    }

    private int iconRes;
    private String title;
    private String desc;
    private String button;
    private int highlightStart;
    private int highlightEnd;
    private SecurityEntryItemType type;

    public SecurityEntryItemUiModel(int iconRes, String title, String desc, String button, int highlightStart, int highlightEnd, SecurityEntryItemType type) {
        this.iconRes = iconRes;
        this.title = title;
        this.desc = desc;
        this.button = button;
        this.highlightStart = highlightStart;
        this.highlightEnd = highlightEnd;
        this.type = type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getButton() {
        return button;
    }

    public int getHighlightStart() {
        return highlightStart;
    }

    public int getHighlightEnd() {
        return highlightEnd;
    }

    public SecurityEntryItemType getType() {
        return type;
    }
}
