/*
 * Serializable payload with a required flow type and an optional origin; kotlinx.serialization
 * writes flowType under the key flow_type and each enum constant under its lowercase serial name.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MoneyMovementSourceViewedProperties(
    @SerialName("flow_type")
    private val flowType: MoneyMovementSourceViewedProperties.FlowType,
    private val origin: MoneyMovementSourceViewedProperties.Origin? = null,
) {
    @Serializable
    enum class FlowType {
        @SerialName("money_movement")
        MONEY_MOVEMENT,
    }

    /**
     * Origin is optional, so callers may omit it and leave it null.
     */
    @Serializable
    enum class Origin {
        @SerialName("rail")
        RAIL,
        @SerialName("deeplink")
        DEEPLINK,
    }
}
