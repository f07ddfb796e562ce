package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only internalaccountId is required; flowType and origin default to null when missing.
 */
@Serializable
public class MicroDepositConfirmationSubmittedProperties(
  @SerialName("internalaccount_id")
  private val internalaccountId: String,
  @SerialName("flow_type")
  private val flowType: FlowType? = null,
  @SerialName("origin")
  private val origin: Origin? = null,
) {
  /**
   * Type of flow for micro deposit confirmation.
   */
  @Serializable
  public enum class FlowType {
    @SerialName("cancel_flow")
    CANCEL_FLOW,
  }

  /**
   * Entry point where user initiated the micro deposit confirmation.
   */
  @Serializable
  public enum class Origin {
    @SerialName("user_profile")
    USER_PROFILE,
  }
}
