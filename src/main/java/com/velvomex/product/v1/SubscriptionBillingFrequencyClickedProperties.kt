package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties of the 'SubscriptionBillingFrequencyClicked' event
 *
 * @param origin where the billing frequency was clicked from
 * @param billingFrequency the selected billing frequency, if any
 */
@Serializable
public class SubscriptionBillingFrequencyClickedProperties(
    public val origin: Origin,
    @SerialName("billing_frequency")
    public val billingFrequency: BillingFrequency? = null,
) {
    @Serializable
    public enum class BillingFrequency {
        /**
         * The serial names are the values sent in the event payload; renaming a constant is safe,
         * but changing a serial name changes what is recorded.
         */
        @SerialName(value = "monthly")
        MONTHLY,

        @SerialName(value = "yearly")
        YEARLY,
    }

    @Serializable
    public enum class Origin {
        @SerialName(value = "onboarding")
        ONBOARDING,

        @SerialName(value = "user_profile")
        USER_PROFILE,
    }
}
