/*
 * Serializable payload of three enum fields; each constant is written as its lowercase SerialName
 * string, and fraudStatus is written under the key fraud_status.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class IDVResultViewedProperties(
  @SerialName("fraud_status")
  private val fraudStatus: FraudStatus,
  private val origin: Origin,
  private val result: Result,
) {
  /**
   * Has one constant, so decoding any other string fails.
   */
  @Serializable
  public enum class FraudStatus {
    @SerialName("approved")
    APPROVED,
  }

  @Serializable
  public enum class Origin {
    @SerialName("onboarding")
    ONBOARDING,
    @SerialName("reactivation")
    REACTIVATION,
  }

  @Serializable
  public enum class Result {
    @SerialName("succeeded")
    SUCCEEDED,
  }
}
