package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * goal detail screen / yes delete button === goal detail screen / no return button
 */
@Serializable
public class GoalDetailDeleteOptionClickedProperties(
    /**
     * Button clicked on the goal detail screen
     *
     * Button clicked on the goal detail screen
     */
    @SerialName("button_clicked")
    private val buttonClicked: ButtonClicked,
    /**
     * Goal horizon
     *
     * Selection of short term vs long term
     */
    @SerialName("goal_horizon")
    private val goalHorizon: GoalHorizon,
    /**
     * Goal type
     *
     * Selection of goal
     */
    @SerialName("goal_type")
    private val goalType: GoalType,
    /**
     * Origin
     *
     * Where the user is coming from
     */
    @SerialName("origin")
    private val origin: Origin,
) {
    /**
     * Button clicked on the goal detail screen
     *
     * Button clicked on the goal detail screen
     */
    @Serializable
    public enum class ButtonClicked {
        /**
         * The serial names, not the constant names, are written and read, so renaming a constant
         * keeps the value while editing a serial name changes it.
         */
        @SerialName("yes_delete")
        YES_DELETE,
        @SerialName("no_return")
        NO_RETURN,
    }

    /**
     * Goal horizon
     *
     * Selection of short term vs long term
     */
    @Serializable
    public enum class GoalHorizon {
        @SerialName("short_term")
        SHORT_TERM,
        @SerialName("long_term")
        LONG_TERM,
    }

    /**
     * Goal type
     *
     * Selection of goal
     */
    @Serializable
    public enum class GoalType {
        /**
         * Custom is the only goal type, so decoding any other goal_type string fails by default.
         */
        @SerialName("custom")
        CUSTOM,
    }

    /**
     * Origin
     *
     * Where the user is coming from
     */
    @Serializable
    public enum class Origin {
        /**
         * Goals menu is the only origin, so decoding any other origin string fails.
         */
        @SerialName("goals_menu")
        GOALS_MENU,
    }
}
