/*
 * Carries an optional flow type and origin as a kotlinx-serializable value, with each enum
 * constant written under its @SerialName string.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class AccountAgreementViewedProperties(
  @SerialName("flow_type")
  private val flowType: FlowType? = null,
  private val origin: Origin? = null,
) {
  @Serializable
  public enum class FlowType {
    @SerialName("stashworks")
    STASHWORKS,
    @SerialName("content_moat")
    CONTENT_MOAT,
    @SerialName("legacy")
    LEGACY,
    @SerialName("ob2")
    OB2,
  }

  @Serializable
  public enum class Origin {
    @SerialName("reactivation")
    REACTIVATION,
  }
}
