/*
 * Serializable learn-home click payload; origin can only encode as "rail", and screen is null
 * unless given.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LearnHomeClickedProperties(
  private val origin: Origin,
  private val screen: String? = null,
) {
  @Serializable
  enum class Origin {
    @SerialName("rail")
    RAIL,
  }
}
