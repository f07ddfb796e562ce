/*
 * Describes a subscription plan click as a kotlinx.serialization class whose JSON keys and enum
 * values use the snake_case names in @SerialName, not the Kotlin names.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only pageVersion has a default, so it alone may be absent when decoding; the other three keys
 * are required.
 */
@Serializable
public class SubscriptionPlanClickedProperties(
  @SerialName("flow_type")
  public val flowType: FlowType,
  @SerialName("origin")
  public val origin: Origin,
  @SerialName("tier_plan")
  public val tierPlan: TierPlan,
  @SerialName("page_version")
  public val pageVersion: PageVersion? = null,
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
  public enum class PageVersion {
    @SerialName("old_tier")
    OLD_TIER,
    @SerialName("pilot_plan")
    PILOT_PLAN,
  }

  @Serializable
  public enum class TierPlan {
    @SerialName("growth")
    GROWTH,
    /**
     * Serialized as "stashplus" with no underscore, unlike the other multiword values.
     */
    @SerialName("stashplus")
    STASHPLUS,
  }
}
