/*
 * Carries the flow type, origin and screen of the start clicked event, which kotlinx.serialization
 * encodes under snake_case keys, writing each enum as its @SerialName string rather than its
 * constant name.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable properties of the goal creation start clicked event.
 */
@Serializable
public class GoalCreateStartClickedProperties(
    @SerialName("flow_type")
    public val flowType: FlowType,
    @SerialName("origin")
    public val origin: Origin,
    @SerialName("screen")
    public val screen: Screen
) {
    /**
     * This nested FlowType is a distinct type from the name entry event's FlowType, so the two
     * cannot be swapped despite the shared name.
     */
    @Serializable
    public enum class FlowType {
        @SerialName("goals_state_zero")
        GOALS_STATE_ZERO,
        @SerialName("goals_state_engaged")
        GOALS_STATE_ENGAGED;
    }

    @Serializable
    public enum class Origin {
        @SerialName("goals")
        GOALS,
        @SerialName("home")
        HOME;
    }

    @Serializable
    public enum class Screen {
        @SerialName("goals_home")
        GOALS_HOME;
    }
}
