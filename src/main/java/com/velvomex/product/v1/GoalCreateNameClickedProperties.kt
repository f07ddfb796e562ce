/*
 * Holds the two properties of a goal-name click event for kotlinx.serialization, with each enum
 * constant written under its snake_case wire name.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class GoalCreateNameClickedProperties(
  @SerialName("flow_type")
  public val flowType: FlowType,
  @SerialName("goal_type")
  public val goalType: GoalType,
) {
  @Serializable
  public enum class FlowType {
    @SerialName("new_goal")
    NEW_GOAL,
    @SerialName("edit_goal")
    EDIT_GOAL,
  }

  /**
   * "custom" is the only goal type this event can carry.
   */
  @Serializable
  public enum class GoalType {
    @SerialName("custom")
    CUSTOM,
  }
}
