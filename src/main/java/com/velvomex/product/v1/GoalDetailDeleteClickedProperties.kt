/*
 * Carries the properties of a goal-detail delete click, which kotlinx.serialization encodes with
 * snake_case keys and enum values set by @SerialName.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties sent when the delete action on a goal's detail screen is clicked.
 */
@Serializable
public class GoalDetailDeleteClickedProperties(
    @SerialName("goal_horizon")
    public val goalHorizon: GoalHorizon,
    @SerialName("goal_type")
    public val goalType: GoalType,
    public val origin: Origin,
) {
    @Serializable
    public enum class GoalHorizon {
        @SerialName("short_term")
        SHORT_TERM,

        @SerialName("long_term")
        LONG_TERM,
    }

    /**
     * With only one constant, decoding any other string fails.
     */
    @Serializable
    public enum class GoalType {
        @SerialName("custom")
        CUSTOM,
    }

    @Serializable
    public enum class Origin {
        @SerialName("goals_menu")
        GOALS_MENU,
    }
}
