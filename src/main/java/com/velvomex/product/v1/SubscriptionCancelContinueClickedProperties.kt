package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three fields lack defaults, so decoding fails unless every key is present; the SerialName
 * strings, not the Kotlin names, are the keys sent.
 */
@Serializable
class SubscriptionCancelContinueClickedProperties(
  /**
   * The subscription cancellation flow type the monthly subscription cancellation was initiated
   * from
   */
  @SerialName(value = "flow_type")
  val flowType: FlowType,
  /**
   * The origin that cancel button was clicked on
   */
  @SerialName(value = "origin")
  val origin: Origin,
  /**
   * The screen the customer was on when they tapped the button
   */
  @SerialName(value = "screen")
  val screen: Screen
) {
  /**
   * With one constant each in FlowType and Origin, every instance carries "cancel_flow" and
   * "user_profile".
   */
  @Serializable
  enum class FlowType {
    /**
     * The flow that allows customers to cancel their stash growth subscription
     */
    @SerialName(value = "cancel_flow")
    CANCEL_FLOW,
  }

  @Serializable
  enum class Origin {
    /**
     * User profile screen or stash growth management screen when accessed via profile screen
     */
    @SerialName(value = "user_profile")
    USER_PROFILE,
  }

  /**
   * Decoding a screen string not listed here fails, so a new screen needs a constant before it can
   * be read.
   */
  @Serializable
  enum class Screen {
    /**
     * Screen where customers can manage balance handling when cancelling their subscription
     */
    @SerialName(value = "combined_payment_methods")
    COMBINED_PAYMENT_METHODS,
    /**
     * Monthly retention offer screen for the stash growth subscription
     */
    @SerialName(value = "stash_growth_monthly_retention_offer")
    STASH_GROWTH_MONTHLY_RETENTION_OFFER,
  }
}
