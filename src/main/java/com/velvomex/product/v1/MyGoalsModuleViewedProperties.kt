/*
 * Holds one goals-module view event for kotlinx.serialization; each enum constant is encoded as
 * its SerialName string, and the JSON keys are flow_type, origin and screen.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MyGoalsModuleViewedProperties(
    @SerialName("flow_type") private val flowType: FlowType,
    private val origin: Origin,
    private val screen: Screen,
) {
    @Serializable
    enum class FlowType {
        /**
         * Encoded as goals_state_zero, not the Kotlin constant name.
         */
        @SerialName("goals_state_zero")
        GOALS_STATE_ZERO,
        @SerialName("goals_state_engaged")
        GOALS_STATE_ENGAGED,
    }

    @Serializable
    enum class Origin {
        @SerialName("home")
        HOME,
    }

    @Serializable
    enum class Screen {
        @SerialName("goals_module")
        GOALS_MODULE,
    }
}
