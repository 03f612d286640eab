package com.garsarix.xywf.model;

/**
 * The max-volume toggle row; buttonStatus is its label.
 */
public class VolumeMaxButtonUiModel implements VolumeUiModel {
    private String buttonStatus;

    public String getButtonStatus() {
        return buttonStatus;
    }

    public void setButtonStatus(String buttonStatus) {
        this.buttonStatus = buttonStatus;
    }
}
