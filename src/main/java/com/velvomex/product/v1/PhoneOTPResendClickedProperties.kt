/*
 * Serializable event properties with a required origin.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no default, decoding fails when the origin key is missing.
 */
@Serializable
class PhoneOTPResendClickedProperties(@SerialName("origin") private val origin: Origin) {
    @Serializable
    enum class Origin {
        @SerialName("onboarding") ONBOARDING,
    }
}
