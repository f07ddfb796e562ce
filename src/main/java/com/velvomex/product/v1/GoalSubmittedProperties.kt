package com.velvomex.product.v1

import com.velvomex.product.events.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GoalSubmittedProperties(
    /**
     *
     *
     * flow_type
     *
     * **Note**: This property indicates whether the goal is new or an edit to existing goal
     *
     */
    @SerialName("flow_type")
    val flowType: FlowType,
    /**
     *
     *
     * goal_name
     *
     */
    @SerialName("goal_name")
    val goalName: String,
    /**
     *
     *
     * goal_target_amount
     *
     */
    @SerialName("goal_target_amount")
    val goalTargetAmount: Double,
    /**
     *
     *
     * goal_target_date
     *
     * **Note**: Date the Goal should be reached by
     *
     */
    @SerialName("goal_target_date")
    @Serializable(with = LocalDateTimeSerializer::class)
    val goalTargetDate: LocalDateTime,
    /**
     *
     *
     * goal_type
     *
     * **Note**: This properties indicates which type of goal was selected
     *
     */
    @SerialName("goal_type")
    val goalType: GoalType,
) {
    /**
     *
     *
     * This property indicates whether the goal is new or an edit to existing goal
     *
     */
    @Serializable
    enum class FlowType {
        @SerialName("new_goal")
        NEW_GOAL,

        @SerialName("edit_goal")
        EDIT_GOAL,
    }

    /**
     *
     *
     * This properties indicates which type of goal was selected
     *
     */
    @Serializable
    enum class GoalType {
        /**
         * CUSTOM is the only entry, so any other goal_type string fails to decode.
         */
        @SerialName("custom")
        CUSTOM,
    }
}
