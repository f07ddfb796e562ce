package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GoalsHomeViewedProperties(
    /**
     *
     *
     * flow_type
     *
     * **Note**: This is the state of goals home
     *
     */
    @SerialName("flow_type")
    val flowType: FlowType,
    /**
     *
     *
     * origin
     *
     * **Note**: This is the point of entry since the user can access goals home via universal home
     * rail, universal home, or a deeplink
     *
     */
    @SerialName("origin")
    val origin: Origin,
) {
    /**
     *
     *
     * This is the state of goals home
     *
     */
    @Serializable
    enum class FlowType {
        @SerialName("goals_state_zero")
        GOALS_STATE_ZERO,

        @SerialName("goals_state_engaged")
        GOALS_STATE_ENGAGED,
    }

    /**
     *
     *
     * This is the point of entry since the user can access goals home via universal home rail,
     * universal home, or a deeplink
     *
     */
    @Serializable
    enum class Origin {
        /**
         * A value outside rail, home and deeplink fails to decode.
         */
        @SerialName("rail")
        RAIL,

        @SerialName("home")
        HOME,

        @SerialName("deeplink")
        DEEPLINK,
    }
}
