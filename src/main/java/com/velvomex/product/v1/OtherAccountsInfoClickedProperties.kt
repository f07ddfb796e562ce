/*
 * Holds three required enum-valued properties that kotlinx.serialization writes under snake_case
 * keys, with each enum constant written as the lowercase string given in its SerialName.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OtherAccountsInfoClickedProperties(
    @SerialName("goal_horizon")
    val goalHorizon: GoalHorizon,
    @SerialName("goal_type")
    val goalType: GoalType,
    @SerialName("origin")
    val origin: Origin,
) {
    /**
     * Decoding fails on any horizon string other than these two.
     */
    @Serializable
    enum class GoalHorizon {
        @SerialName("short_term")
        SHORT_TERM,

        @SerialName("long_term")
        LONG_TERM,
    }

    @Serializable
    enum class GoalType {
        @SerialName("custom")
        CUSTOM,
    }

    @Serializable
    enum class Origin {
        @SerialName("goals")
        GOALS,
    }
}
