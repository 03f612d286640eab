package com.squareup.component.common.core.publish

object CoreAdSdk {

    /**
     * Records that the user agreed to the privacy policy.
     */
    @JvmStatic
    fun updateAgreePrivacyState() {
        agreePrivacy()
    }
}
