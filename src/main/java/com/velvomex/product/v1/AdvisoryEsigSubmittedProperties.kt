/*
 * Models two optional serializable fields, flow_type and origin, each limited to a fixed set of
 * enum strings; a key missing on decode becomes null through the defaults.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AdvisoryEsigSubmittedProperties(
  @SerialName(value = "flow_type")
  public val flowType: FlowType? = null,
  @SerialName(value = "origin")
  public val origin: Origin? = null,
) {
  /**
   * Constants map by their SerialName, so CONTENT_MOAT appears in JSON as content_moat.
   */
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

  @Serializable
  public enum class Origin {
    @SerialName(value = "reactivation")
    REACTIVATION,
  }
}
