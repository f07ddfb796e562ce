/*
 * Carries a required origin and resend type as a serializable object, with each enum value written
 * as a lowercase string.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class PhoneOTPResendSubmittedProperties(
    public val origin: Origin,
    @SerialName("resend_type")
    public val resendType: ResendType,
) {
    @Serializable
    public enum class Origin {
        @SerialName("onboarding")
        ONBOARDING,
    }

    @Serializable
    public enum class ResendType {
        @SerialName("call")
        CALL,
        @SerialName("text")
        TEXT,
    }
}
