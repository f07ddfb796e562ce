/*
 * Serializable payload with a required origin and an optional flow type, each enum written as its
 * SerialName string.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class PhoneOTPSubmittedProperties(
    public val origin: Origin,
    @SerialName("flow_type")
    public val flowType: FlowType? = null,
) {
    @Serializable
    public enum class Origin {
        @SerialName("onboarding")
        ONBOARDING,
    }

    @Serializable
    public enum class FlowType {
        @SerialName("stashworks")
        STASHWORKS,
    }
}
