/*
 * Serializable event payload with two required enum fields, where each constant is written as its
 * SerialName string, for example OB2 as "ob2".
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class ReactivationEsigViewedProperties(
  @SerialName(value = "flow_type")
  public val flowType: FlowType,
  public val origin: Origin,
) {
  @Serializable
  public enum class FlowType {
    @SerialName(value = "content_moat")
    CONTENT_MOAT,
    @SerialName(value = "legacy")
    LEGACY,
    @SerialName(value = "ob2")
    OB2,
  }

  @Serializable
  public enum class Origin {
    @SerialName(value = "reactivation")
    REACTIVATION,
  }
}
