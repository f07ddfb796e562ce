/*
 * Defines the serializable properties of a subscription billing-frequency submission event, where
 * kotlinx.serialization maps each property and enum constant to the snake_case name in its
 * @SerialName. The four leading fields are required on decode, while discount, page version and
 * tier plan fall back to null when absent.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties for SubscriptionBillingFrequencySubmitted event
 */
@Serializable
public class SubscriptionBillingFrequencySubmittedProperties(
  @SerialName("billing_frequency")
  public val billingFrequency: BillingFrequency,
  @SerialName("origin")
  public val origin: Origin,
  @SerialName("plan_price_amount")
  public val planPriceAmount: Double,
  @SerialName("plan_price_currency")
  public val planPriceCurrency: String,
  @SerialName("discount")
  public val discount: Double? = null,
  @SerialName("page_version")
  public val pageVersion: PageVersion? = null,
  @SerialName("tier_plan")
  public val tierPlan: TierPlan? = null,
) {
  /**
   * The user billing frequency selection
   */
  @Serializable
  public enum class BillingFrequency {
    /**
     * With default Json settings only these lowercase names decode, so "MONTHLY" is rejected.
     */
    @SerialName("monthly")
    MONTHLY,
    @SerialName("yearly")
    YEARLY,
  }

  /**
   * Where the user started the subscription flow
   */
  @Serializable
  public enum class Origin {
    @SerialName("onboarding")
    ONBOARDING,
    /**
     * The wire name keeps the underscore, "user_profile".
     */
    @SerialName("user_profile")
    USER_PROFILE,
  }

  /**
   * The page version the user saw
   */
  @Serializable
  public enum class PageVersion {
    @SerialName("old_tier")
    OLD_TIER,
    @SerialName("pilot_plan")
    PILOT_PLAN,
  }

  /**
   * The user's tier plan
   */
  @Serializable
  public enum class TierPlan {
    @SerialName("growth")
    GROWTH,
    /**
     * The wire value is one unbroken lowercase word.
     */
    @SerialName("stashplus")
    STASHPLUS,
  }
}
