/*
 * Defines a kotlinx.serialization data class whose two enum properties encode under the snake_case
 * names given by each SerialName annotation.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SubscriptionPaymentMethodViewedProperties(
    @SerialName("flow_type")
    public val flowType: FlowType,
    @SerialName("origin")
    public val origin: Origin,
) {
    @Serializable
    public enum class FlowType {
        /**
         * The only flow type, so every encoded instance carries this value.
         */
        @SerialName("preferred_payment_method")
        PREFERRED_PAYMENT_METHOD,
    }

    @Serializable
    public enum class Origin {
        @SerialName("user_profile")
        USER_PROFILE,

        @SerialName("home")
        HOME,
    }
}
