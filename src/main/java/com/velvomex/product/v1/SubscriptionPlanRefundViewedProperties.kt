/*
 * A serializable payload that pairs an origin with a variation; both are written as their
 * snake_case serial names.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SubscriptionPlanRefundViewedProperties(
    private val origin: Origin,
    private val variation: Variation,
) {
    @Serializable
    enum class Origin {
        @SerialName("user_profile") USER_PROFILE,
    }

    /**
     * By default, decoding any name other than these two fails, because neither property has a
     * fallback default.
     */
    @Serializable
    enum class Variation {
        @SerialName("subscription_change") SUBSCRIPTION_CHANGE,
        @SerialName("billing_frequency_change") BILLING_FREQUENCY_CHANGE,
    }
}
