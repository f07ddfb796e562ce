/*
 * Mirrors AdvisoryEsigSubmittedProperties field for field but declares its own nested enums, so
 * the two classes' values are distinct types despite identical JSON names.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AdvisoryEsigViewedProperties(
  @SerialName(value = "flow_type")
  public val flowType: FlowType? = null,
  @SerialName(value = "origin")
  public val origin: Origin? = null,
) {
  @Serializable
  public enum class FlowType {
    @SerialName(value = "stashworks")
    STASHWORKS,
    @SerialName(value = "content_moat")
    CONTENT_MOAT,
    @SerialName(value = "legacy")
    LEGACY,
    @SerialName(value = "ob2")
    OB2,
  }

  /**
   * With a single constant, an origin that is set can only be REACTIVATION; otherwise it is null.
   */
  @Serializable
  public enum class Origin {
    @SerialName(value = "reactivation")
    REACTIVATION,
  }
}
