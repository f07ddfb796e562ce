/*
 * Holds the two fields of the name entry viewed event, which kotlinx.serialization writes under
 * flow_type and goal_type keys, each enum as its @SerialName string.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable properties of the goal creation name entry viewed event.
 */
@Serializable
public class GoalCreateNameEntryViewedProperties(
    @SerialName("flow_type")
    public val flowType: FlowType,
    @SerialName("goal_type")
    public val goalType: GoalType
) {
    @Serializable
    public enum class FlowType {
        @SerialName("new_goal")
        NEW_GOAL,
        @SerialName("edit_goal")
        EDIT_GOAL;
    }

    /**
     * With one constant, every encoded instance carries goal_type "custom", and decoding any other
     * string fails.
     */
    @Serializable
    public enum class GoalType {
        @SerialName("custom")
        CUSTOM;
    }
}
