/*
 * Serializable payload with one required field, stored under the key funded_type as one of three
 * snake_case strings.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class MyStashHomeAccountsSummaryViewedProperties(
  @SerialName("funded_type")
  public val fundedType: FundedType,
) {
  @Serializable
  public enum class FundedType {
    @SerialName("funded")
    FUNDED,
    @SerialName("unfunded")
    UNFUNDED,
    @SerialName("negative_balance")
    NEGATIVE_BALANCE,
  }
}
