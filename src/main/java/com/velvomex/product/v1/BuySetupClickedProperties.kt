/*
 * Serializable payload for a setup click in the buy flow; both fields are required, with flow_type
 * in snake_case.
 */
package com.velvomex.product.v1

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public data class BuySetupClickedProperties(
  @SerialName("flow_type")
  public val flowType: FlowType,
  public val origin: Origin,
) {
  @Serializable
  public enum class FlowType {
    @SerialName("robo_setup")
    ROBO_SETUP,
  }

  /**
   * Origin is read from and written as the lowercase SerialName strings, not the constant names.
   */
  @Serializable
  public enum class Origin {
    @SerialName("onboarding")
    ONBOARDING,
    @SerialName("reactivation")
    REACTIVATION,
  }
}
