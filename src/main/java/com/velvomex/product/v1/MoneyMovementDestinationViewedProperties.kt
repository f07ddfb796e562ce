/*
 * Holds a required flow type and an optional origin, serialized by kotlinx.serialization under the
 * given wire names.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class MoneyMovementDestinationViewedProperties (
    @SerialName("flow_type") public val flowType: FlowType,
    public val origin: Origin? = null,
) {
    @Serializable
    public enum class FlowType {
        @SerialName("money_movement") MONEY_MOVEMENT,
    }

    @Serializable
    public enum class Origin {
        /**
         * Each origin is written as its lowercase wire string.
         */
        @SerialName("rail") RAIL,
        @SerialName("deeplink") DEEPLINK,
    }
}
