/*
 * Holds three required enum fields that kotlinx.serialization writes under snake_case keys, with
 * each enum constant mapped to a fixed lowercase wire string.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
* When a user clicks on the "Edit" button in goals detail
* properties
*/
@Serializable
public class GoalDetailEditClickedProperties(
  @SerialName(value = "goal_horizon") public val goalHorizon: GoalHorizon,
  @SerialName(value = "goal_type") public val goalType: GoalType,
  @SerialName(value = "origin") public val origin: Origin,
) {
  /**
   * Decoding any horizon string other than these two fails with a serialization error.
   */
  @Serializable
  public enum class GoalHorizon {
    @SerialName(value = "short_term")
    SHORT_TERM,
    @SerialName(value = "long_term")
    LONG_TERM,
  }

  @Serializable
  public enum class GoalType {
    /**
     * Custom is the only constant, so every payload reports that goal type.
     */
    @SerialName(value = "custom")
    CUSTOM,
  }

  /**
   * Records which of the two entry points opened the edit.
   */
  @Serializable
  public enum class Origin {
    @SerialName(value = "pencil_icon")
    PENCIL_ICON,
    @SerialName(value = "goals_menu")
    GOALS_MENU,
  }
}
