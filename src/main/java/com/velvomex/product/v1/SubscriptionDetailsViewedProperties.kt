/*
 * Holds only the origin of a subscription-details view so kotlinx.serialization can encode it.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class SubscriptionDetailsViewedProperties(
    private val origin: Origin,
) {
    @Serializable
    public enum class Origin {
        /**
         * Encodes as "user_profile" instead of the constant name.
         */
        @SerialName("user_profile")
        USER_PROFILE,
    }
}
