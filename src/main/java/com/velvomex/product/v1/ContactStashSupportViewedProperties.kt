/*
 * Serializable record of two enum fields, origin and screen; each enum has one constant, so every
 * instance serializes to user_profile and subscription_details.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class ContactStashSupportViewedProperties(
  @SerialName("origin")
  private val origin: Origin,
  @SerialName("screen")
  private val screen: Screen,
) {
  @Serializable
  public enum class Origin {
    @SerialName("user_profile")
    USER_PROFILE,
  }

  @Serializable
  public enum class Screen {
    @SerialName("subscription_details")
    SUBSCRIPTION_DETAILS,
  }
}
