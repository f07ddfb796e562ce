package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A next step finished, with the same flow, origin and plan values as
 * [SubscriptionPlanNextStepsViewedProperties]; the plan may be absent here.
 */
@Serializable
class SubscriptionPlanNextStepsCompletedProperties(
  @SerialName(value = "flow_type")
  private val flowType: FlowType,
  private val origin: Origin,
  private val step: NP.StepActionName,
  @SerialName(value = "tier_plan")
  private val tierPlan: TierPlan? = null,
) {
  @Serializable
  enum class FlowType {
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
