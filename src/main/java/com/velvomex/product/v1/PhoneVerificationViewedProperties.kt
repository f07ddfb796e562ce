/*
 * Holds a required origin and an optional flow type, both encoded as lowercase enum strings;
 * flowType defaults to null, so input lacking flow_type still decodes.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class PhoneVerificationViewedProperties(
  @SerialName("origin")
  public val origin: Origin,
  @SerialName("flow_type")
  public val flowType: FlowType? = null,
) {
  @Serializable
  public enum class Origin {
    @SerialName("onboarding")
    ONBOARDING,
  }

  @Serializable
  public enum class FlowType {
    @SerialName("stashworks")
    STASHWORKS,
  }
}
