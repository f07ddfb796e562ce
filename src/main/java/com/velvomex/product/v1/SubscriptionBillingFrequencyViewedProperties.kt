/*
 * Serializable event payload naming the screen origin and an optional page variant, each written
 * as the snake_case text in its SerialName annotation.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Viewed from either onboarding or user profile
 */
@Serializable
public class SubscriptionBillingFrequencyViewedProperties(
    public val origin: Origin,
    @SerialName("page_version")
    public val pageVersion: PageVersion? = null,
) {
    @Serializable
    public enum class Origin {
        @SerialName("onboarding")
        ONBOARDING,
        @SerialName("user_profile")
        USER_PROFILE,
    }

    /**
     * Optional: pageVersion defaults to null, so callers may leave it out.
     */
    @Serializable
    public enum class PageVersion {
        @SerialName("old_tier")
        OLD_TIER,
        @SerialName("pilot_plan")
        PILOT_PLAN,
    }
}
