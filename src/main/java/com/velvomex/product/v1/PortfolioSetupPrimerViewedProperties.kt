/*
 * Carries the properties of a portfolio setup primer view, serialized by kotlinx.serialization
 * with snake_case names on the wire.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PortfolioSetupPrimerViewedProperties(
    /**
     * Portfolio Setup Flow Type
     */
    @SerialName(value = "flow_type") private val flowType: FlowType,
    /**
     * Source of the state zero primer
     */
    private val origin: Origin,
) {
    @Serializable
    enum class Origin {
        /**
         * This is the only origin, written as "state_zero".
         */
        @SerialName(value = "state_zero")
        STATE_ZERO,
    }
    @Serializable
    enum class FlowType {
        /**
         * Decoding fails for any flow_type other than "robo" or "self_directed".
         */
        @SerialName(value = "robo")
        ROBO,
        @SerialName(value = "self_directed")
        SELF_DIRECTED,
    }
}
