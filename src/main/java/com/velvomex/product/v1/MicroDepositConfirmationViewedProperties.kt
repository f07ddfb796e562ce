/*
 * Holds an optional flow type and origin, each serialized by kotlinx.serialization under its
 * snake_case wire name.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class MicroDepositConfirmationViewedProperties (
    @SerialName("flow_type") public val flowType: FlowType? = null,
    public val origin: Origin? = null,
) {
    @Serializable
    public enum class FlowType {
        @SerialName("cancel_flow") CANCEL_FLOW,
    }

    @Serializable
    public enum class Origin {
        @SerialName("user_profile") USER_PROFILE,
    }
}
