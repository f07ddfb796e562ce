/*
 * Holds three enum values that kotlinx.serialization writes as an object with the keys flow_type,
 * origin and tier_plan, each value given as its @SerialName string.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fields are private, so the values can only be read through the serialized form.
 */
@Serializable
class SubscriptionPlanNextStepsViewedProperties(
  @SerialName(value = "flow_type")
  private val flowType: FlowType,
  private val origin: Origin,
  @SerialName(value = "tier_plan")
  private val tierPlan: TierPlan,
) {
  @Serializable
  enum class FlowType {
    /**
     * Decoding any string other than the listed names throws a SerializationException.
     */
    @SerialName(value = "upgrade")
    UPGRADE,
    @SerialName(value = "downgrade")
    DOWNGRADE,
    @SerialName(value = "new")
    NEW,
  }

  @Serializable
  enum class Origin {
    @SerialName(value = "onboarding")
    ONBOARDING,
    @SerialName(value = "user_profile")
    USER_PROFILE,
  }

  @Serializable
  enum class TierPlan {
    @SerialName(value = "growth")
    GROWTH,
    @SerialName(value = "stashplus")
    STASHPLUS,
  }
}
