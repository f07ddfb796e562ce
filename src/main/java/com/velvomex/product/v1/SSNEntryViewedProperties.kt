/*
 * Holds the properties of an SSN entry viewed event: a required origin and an optional flow type,
 * each enum written under its lowercase SerialName.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * flowType defaults to null, so input without a flow_type key still decodes.
 */
@Serializable
public class SSNEntryViewedProperties(
  public val origin: Origin,
  @SerialName("flow_type")
  public val flowType: FlowType? = null,
) {
  @Serializable
  public enum class Origin {
    @SerialName("onboarding")
    ONBOARDING,
    @SerialName("reactivation")
    REACTIVATION,
  }

  @Serializable
  public enum class FlowType {
    @SerialName("stashworks")
    STASHWORKS,
    @SerialName("content_moat")
    CONTENT_MOAT,
  }
}
