/*
 * Holds two required enum fields that kotlinx.serialization writes under snake_case keys, with
 * each enum constant encoded as its lowercase SerialName string, such as YES as "yes".
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class PhoneSubmittedProperties(
  @SerialName("checked_marketing_opt_in")
  public val checkedMarketingOptIn: CheckedMarketingOptIn,
  @SerialName("origin")
  public val origin: Origin,
) {
  @Serializable
  public enum class CheckedMarketingOptIn {
    @SerialName("yes")
    YES,

    @SerialName("no")
    NO,
  }

  @Serializable
  public enum class Origin {
    @SerialName("onboarding")
    ONBOARDING,
  }
}
