/*
 * Serializable payload for a security-details click, holding its origin, the goal screen it came
 * from and the ticker.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated serializer writes securityTicker under the key "security_ticker".
 */
@Serializable
public class SecurityDetailsClickedProperties(
  public val origin: Origin,
  public val screen: Screen,
  @SerialName(value = "security_ticker")
  public val securityTicker: String,
) {
  /**
   *  Values: GOALS
   */
  @Serializable
  public enum class Origin {
    @SerialName(value = "goals")
    GOALS,
  }

  /**
   *  Values: SHORT_TERM_GOAL_DETAILS,LONG_TERM_GOAL_DETAILS
   */
  @Serializable
  public enum class Screen {
    /**
     * Each constant is written as its SerialName string, not as its Kotlin name.
     */
    @SerialName(value = "short_term_goal_details")
    SHORT_TERM_GOAL_DETAILS,
    @SerialName(value = "long_term_goal_details")
    LONG_TERM_GOAL_DETAILS,
  }
}
