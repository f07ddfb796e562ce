/*
 * Holds one optional origin enum: missing input decodes to null, and onboarding is the only
 * accepted value.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PhoneEntryViewedProperties(
    @SerialName("origin")
    val origin: Origin? = null,
) {
    @Serializable
    enum class Origin {
        @SerialName("onboarding")
        ONBOARDING,
    }
}
