/*
 * Holds the optional properties of an account agreement submission, mapping snake_case and
 * lowercase wire names to Kotlin names; absent fields default to null.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AccountAgreementSubmittedProperties(
  @SerialName("flow_type") val flowType: FlowType? = null,
  val origin: Origin? = null,
) {
  /**
   * The wire values are the SerialName strings, not the constant names.
   */
  @Serializable
  enum class FlowType {
    @SerialName("stashworks") STASHWORKS,
    @SerialName("content_moat") CONTENT_MOAT,
    @SerialName("legacy") LEGACY,
    @SerialName("ob2") OB2,
  }
  @Serializable
  enum class Origin {
    @SerialName("reactivation") REACTIVATION,
  }
}
