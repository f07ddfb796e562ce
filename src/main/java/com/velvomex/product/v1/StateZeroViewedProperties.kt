/*
 * Serializable payload pairing a required flow type with an optional origin, where both enums map
 * their constants to snake_case wire names.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class StateZeroViewedProperties(
    @SerialName("flow_type") private val flowType: FlowType,
    private val origin: Origin? = null,
) {
    @Serializable
    enum class FlowType {
        @SerialName("new") NEW,
        @SerialName("robo") ROBO,
        @SerialName("self_directed") SELF_DIRECTED,
        @SerialName("content_moat") CONTENT_MOAT,
    }

    @Serializable
    enum class Origin {
        @SerialName("onboarding") ONBOARDING,
        @SerialName("reactivation") REACTIVATION,
    }
}
