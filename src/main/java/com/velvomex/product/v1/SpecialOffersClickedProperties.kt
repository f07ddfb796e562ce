package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties associated with the [SpecialOffersClicked] event
 */
@Serializable
public class SpecialOffersClickedProperties(
  private val `origin`: Origin,
  private val `screen`: Screen
) {
  /**
   * Where the user originated from in the app
   */
  @Serializable
  public enum class Origin {
    /**
     * The only accepted origin, so decoding any other value fails.
     */
    @SerialName("home")
    HOME,
  }

  /**
   * On which screen the user clicked
   */
  @Serializable
  public enum class Screen {
    /**
     * The encoded value is this string, not the constant name.
     */
    @SerialName("quicklinks_module")
    QUICKLINKS_MODULE,
  }
}
