/*
 * Declares a kotlinx.serialization payload of four enum fields, with properties and constants
 * given lowercase snake_case wire names through @SerialName.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SubscriptionPlanDetailsClickedProperties(
  @SerialName(value = "billing_frequency")
  public val billingFrequency: BillingFrequency,
  @SerialName(value = "flow_type")
  public val flowType: FlowType,
  public val origin: Origin,
  @SerialName(value = "tier_plan")
  public val tierPlan: TierPlan,
) {
  @Serializable
  public enum class BillingFrequency {
    @SerialName(value = "monthly")
    MONTHLY,
    @SerialName(value = "yearly")
    YEARLY,
  }

  @Serializable
  public enum class FlowType {
    @SerialName(value = "upgrade")
    UPGRADE,
    @SerialName(value = "downgrade")
    DOWNGRADE,
    /**
     * Decoding matches the exact string new, so a value such as NEW matches no constant.
     */
    @SerialName(value = "new")
    NEW,
  }

  @Serializable
  public enum class Origin {
    @SerialName(value = "onboarding")
    ONBOARDING,
    @SerialName(value = "user_profile")
    USER_PROFILE,
  }

  @Serializable
  public enum class TierPlan {
    @SerialName(value = "growth")
    GROWTH,
    @SerialName(value = "stashplus")
    STASHPLUS,
  }
}
