package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties payload for a submitted subscription plan selection.
 */
@Serializable
public class SubscriptionPlanSubmittedProperties(
  /** Kind of subscription flow. */
  @SerialName("flow_type")
  private val flowType: FlowType,
  /** Origin of the plan selection flow. */
  private val origin: Origin,
  /** Selected tier plan. */
  @SerialName("tier_plan")
  private val tierPlan: TierPlan,
  /** Selected billing frequency. */
  @SerialName("billing_frequency")
  private val billingFrequency: BillingFrequency? = null,
  /** Plan page version. */
  @SerialName("page_version")
  private val pageVersion: PageVersion? = null,
  /** Price of the selected plan. */
  @SerialName("plan_price_amount")
  private val planPriceAmount: Double? = null,
  /** Currency of the plan price. */
  @SerialName("plan_price_currency")
  private val planPriceCurrency: String? = null,
) {
  /** Selected billing frequency. */
  @Serializable
  public enum class BillingFrequency {
    /** `"monthly"`. */
    @SerialName("monthly")
    MONTHLY,
    /** `"yearly"`. */
    @SerialName("yearly")
    YEARLY,
  }

  /** Kind of subscription flow. */
  @Serializable
  public enum class FlowType {
    /** `"upgrade"`. */
    @SerialName("upgrade")
    UPGRADE,
    /** `"downgrade"`. */
    @SerialName("downgrade")
    DOWNGRADE,
    /** `"new"`. */
    @SerialName("new")
    NEW,
    /** `"stashworks"`. */
    @SerialName("stashworks")
    STASHWORKS,
    /** `"content_moat"`. */
    @SerialName("content_moat")
    CONTENT_MOAT,
    /** `"legacy"`. */
    @SerialName("legacy")
    LEGACY,
    /** `"ob2"`. */
    @SerialName("ob2")
    OB2,
  }

  /** Origin of the plan selection flow. */
  @Serializable
  public enum class Origin {
    /** `"onboarding"`. */
    @SerialName("onboarding")
    ONBOARDING,
    /** `"user_profile"`. */
    @SerialName("user_profile")
    USER_PROFILE,
    /** `"reactivation"`. */
    @SerialName("reactivation")
    REACTIVATION,
  }

  /** Plan page version. */
  @Serializable
  public enum class PageVersion {
    /** `"old_tier"`. */
    @SerialName("old_tier")
    OLD_TIER,
    /** `"pilot_plan"`. */
    @SerialName("pilot_plan")
    PILOT_PLAN,
  }

  /** Selected tier plan. */
  @Serializable
  public enum class TierPlan {
    /** `"growth"`. */
    @SerialName("growth")
    GROWTH,
    /** `"stashplus"`. */
    @SerialName("stashplus")
    STASHPLUS,
  }
}
