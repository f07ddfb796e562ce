/*
 * Serializable payload holding only an origin, whose enum values encode as lowercase names.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SSNSucceededProperties(private val origin: Origin) {
    @Serializable
    enum class Origin {
        @SerialName("onboarding") ONBOARDING,
        @SerialName("reactivation") REACTIVATION,
    }
}
