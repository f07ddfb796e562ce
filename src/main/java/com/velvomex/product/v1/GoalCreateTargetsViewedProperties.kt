package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties of the goal creation targets viewed event.
 */
@Serializable
public class GoalCreateTargetsViewedProperties(
  @SerialName("flow_type")
  public val flowType: FlowType,
  @SerialName("goal_type")
  public val goalType: GoalType,
) {
  /**
   * Whether the user is creating a new goal or editing an existing one.
   */
  @Serializable
  public enum class FlowType {
    /**
     * The wire value comes from this name, not the constant; renaming the constant is safe,
     * editing the string is not.
     */
    @SerialName(value = "new_goal")
    NEW_GOAL,
    @SerialName(value = "edit_goal")
    EDIT_GOAL,
  }

  /**
   * Type of the goal.
   */
  @Serializable
  public enum class GoalType {
    /**
     * Decoding fails for any goal_type other than "custom".
     */
    @SerialName(value = "custom")
    CUSTOM,
  }
}
