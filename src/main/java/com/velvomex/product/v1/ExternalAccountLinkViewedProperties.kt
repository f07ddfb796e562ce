/*
 * Holds an event's properties as a kotlinx-serializable class with two optional enum fields,
 * written under the keys flow_type and origin. Both default to null, so input lacking either key
 * still decodes.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ExternalAccountLinkViewedProperties(
  @SerialName(value = "flow_type")
  private val flowType: FlowType? = null,
  @SerialName(value = "origin")
  private val origin: Origin? = null,
) {
  /**
   * Renaming a constant leaves its encoded string unchanged, because only the SerialName value is
   * written.
   */
  @Serializable
  public enum class FlowType {
    @SerialName(value = "content_moat")
    CONTENT_MOAT,
    @SerialName(value = "legacy")
    LEGACY,
    @SerialName(value = "ob2")
    OB2,
    @SerialName(value = "cancel_flow")
    CANCEL_FLOW,
  }

  @Serializable
  public enum class Origin {
    @SerialName(value = "onboarding")
    ONBOARDING,
    @SerialName(value = "user_profile")
    USER_PROFILE,
    @SerialName(value = "transfer_flow")
    TRANSFER_FLOW,
    @SerialName(value = "home")
    HOME,
    @SerialName(value = "reactivation")
    REACTIVATION,
  }
}
