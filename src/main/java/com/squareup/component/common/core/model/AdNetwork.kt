package com.squareup.component.common.core.model

/**
 * Ad network config
 */
class AdNetwork
