/*
 * Holds the properties of a subscription plan details view event, serialized with
 * kotlinx.serialization as four fixed keys whose values come from nested enums.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the four properties has a default, so decoding fails if a key is missing or holds a
 * string outside its enum's serial names.
 */
@Serializable
class SubscriptionPlanDetailsViewedProperties(
    @SerialName("billing_frequency")
    val billingFrequency: BillingFrequency,
    @SerialName("flow_type")
    val flowType: FlowType,
    @SerialName("origin")
    val origin: Origin,
    @SerialName("tier_plan")
    val tierPlan: TierPlan,
) {
    @Serializable
    public enum class BillingFrequency {
        @SerialName("monthly")
        MONTHLY,

        @SerialName("yearly")
        YEARLY,
    }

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

        /**
         * Encoded values are the serial names, not the constant names, so USER_PROFILE is written
         * as user_profile.
         */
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
