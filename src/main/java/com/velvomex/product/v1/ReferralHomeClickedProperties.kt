/*
 * Serializable payload with a required origin and an optional screen, each an enum with one
 * constant that is encoded as a lowercase string.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class ReferralHomeClickedProperties(
  public val origin: Origin,
  public val screen: Screen? = null,
) {
  @Serializable
  public enum class Origin {
    @SerialName(value = "toolbar")
    TOOLBAR,
  }

  @Serializable
  public enum class Screen {
    @SerialName(value = "home")
    HOME,
  }
}
