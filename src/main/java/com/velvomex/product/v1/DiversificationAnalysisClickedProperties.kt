/*
 * Holds a serializable click payload pairing an origin with a screen.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class DiversificationAnalysisClickedProperties(
  public val origin: Origin,
  public val screen: Screen,
) {
  @Serializable
  public enum class Origin {
    @SerialName("goals")
    GOALS,
    @SerialName("home")
    HOME,
  }

  @Serializable
  public enum class Screen {
    /**
     * Encoded output uses these SerialName strings, not constant names, so changing a string
     * alters the wire format.
     */
    @SerialName("short_term_goal_details")
    SHORT_TERM_GOAL_DETAILS,
    @SerialName("long_term_goal_details")
    LONG_TERM_GOAL_DETAILS,
    @SerialName("quicklinks_module")
    QUICKLINKS_MODULE,
  }
}
