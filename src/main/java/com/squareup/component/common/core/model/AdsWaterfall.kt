package com.squareup.component.common.core.model

/**
 * Ad waterfall config
 */
class AdsWaterfall
