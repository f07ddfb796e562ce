/*
 * Serializable record of three enum fields written under the keys contact_type, origin and screen,
 * with each constant encoded as its SerialName string.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class ContactStashSupportClickedProperties(
  @SerialName("contact_type")
  private val contactType: ContactType,
  @SerialName("origin")
  private val origin: Origin,
  @SerialName("screen")
  private val screen: Screen,
) {
  /**
   * Only this field can vary between instances, since Origin and Screen each have a single
   * constant.
   */
  @Serializable
  public enum class ContactType {
    @SerialName("email")
    EMAIL,
    @SerialName("phone")
    PHONE,
  }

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
