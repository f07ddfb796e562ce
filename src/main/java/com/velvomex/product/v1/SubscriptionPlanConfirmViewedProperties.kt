/*
 * Holds a kotlinx.serialization payload of three enum values, each written as the lowercase string
 * in its SerialName rather than its Kotlin constant name.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fields are private with no getters, so these values can only be read from the serialized
 * output.
 */
@Serializable
public class SubscriptionPlanConfirmViewedProperties(
  @SerialName("flow_type")
  private val flowType: FlowType,
  @SerialName("origin")
  private val origin: Origin,
  @SerialName("tier_plan")
  private val tierPlan: TierPlan,
) {
  @Serializable
  public enum class FlowType {
    @SerialName("upgrade")
    UPGRADE,
    @SerialName("downgrade")
    DOWNGRADE,
    @SerialName("new")
    NEW,
  }

  @Serializable
  public enum class Origin {
    @SerialName("onboarding")
    ONBOARDING,
    @SerialName("user_profile")
    USER_PROFILE,
  }

  @Serializable
  public enum class TierPlan {
    @SerialName("growth")
    GROWTH,
    @SerialName("stashplus")
    STASHPLUS,
  }
}
