package com.garsarix.xywf.model;

/**
 * A row of the volume page: a preset (VolumeSuggestUiModel) or the max-volume button (VolumeMaxButtonUiModel).
 */
public interface VolumeUiModel {
}
