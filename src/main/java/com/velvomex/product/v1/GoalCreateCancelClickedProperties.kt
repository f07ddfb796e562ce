/*
 * Holds the three properties of a goal-creation cancel event for kotlinx.serialization, with each
 * field limited to a fixed enum written under its snake_case wire name.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class GoalCreateCancelClickedProperties(
  @SerialName("flow_type")
  public val flowType: FlowType,
  @SerialName("goal_type")
  public val goalType: GoalType,
  @SerialName("screen")
  public val screen: Screen,
) {
  @Serializable
  public enum class FlowType {
    @SerialName("new_goal")
    NEW_GOAL,
    @SerialName("edit_goal")
    EDIT_GOAL,
  }

  @Serializable
  public enum class GoalType {
    @SerialName("custom")
    CUSTOM,
  }

  /**
   * Only these two screens are accepted, and decoding any other screen string fails because this
   * field has no default.
   */
  @Serializable
  public enum class Screen {
    @SerialName("goal_create_name")
    GOAL_CREATE_NAME,
    @SerialName("goal_create_targets")
    GOAL_CREATE_TARGETS,
  }
}
