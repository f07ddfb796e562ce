package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties associated with the [SmartMixInfoClicked] event
 */
@Serializable
public class SmartMixInfoClickedProperties(
  @SerialName("flow_type")
  private val `flowType`: FlowType,
  private val `origin`: Origin
) {
  /**
   * Indicates the type of flow that the user was in
   */
  @Serializable
  public enum class FlowType {
    /**
     * The only flow type, so decoding any other string fails.
     */
    @SerialName("robo_setup")
    ROBO_SETUP,
  }

  /**
   * Indicates the origin of where the user initiated this flow from
   */
  @Serializable
  public enum class Origin {
    /**
     * These strings, not the constant names, are what gets encoded, so renaming a constant leaves
     * the output unchanged.
     */
    @SerialName("onboarding")
    ONBOARDING,
    @SerialName("reactivation")
    REACTIVATION,
  }
}
