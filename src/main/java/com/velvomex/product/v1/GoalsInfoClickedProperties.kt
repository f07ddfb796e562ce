package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
/**
 * Properties of the event sent when a customer clicks the goals info in a zero state scenario.
 *
 */
public data class GoalsInfoClickedProperties(
    @SerialName("flow_type")
    public val flowType: FlowType,
    public val origin: Origin,
    public val screen: Screen,
) {
    /**
     * Each enum has one value, so decoding accepts only goals_state_zero, goals and goals_home;
     * any other string fails.
     */
    @Serializable
    public enum class FlowType {
        @SerialName("goals_state_zero")
        GOALS_STATE_ZERO,
    }

    @Serializable
    public enum class Origin {
        @SerialName("goals")
        GOALS,
    }

    @Serializable
    public enum class Screen {
        @SerialName("goals_home")
        GOALS_HOME,
    }
}
