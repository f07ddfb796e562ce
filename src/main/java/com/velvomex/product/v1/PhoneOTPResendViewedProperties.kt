/*
 * Serializable payload holding a single origin, encoded as the lowercase string set by its
 * SerialName.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class PhoneOTPResendViewedProperties(
    public val origin: Origin,
) {
    @Serializable
    public enum class Origin {
        @SerialName("onboarding")
        ONBOARDING,
    }
}
