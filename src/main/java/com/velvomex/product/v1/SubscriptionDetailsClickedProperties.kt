/*
 * Holds the origin and screen of a subscription-details click so kotlinx.serialization can encode
 * them.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class SubscriptionDetailsClickedProperties(
    private val origin: Origin,
    private val screen: Screen,
) {
    @Serializable
    public enum class Origin {
        /**
         * The SerialName annotation makes this value encode as "home", not "HOME".
         */
        @SerialName("home")
        HOME,
    }

    @Serializable
    public enum class Screen {
        @SerialName("paywall_module")
        PAYWALL_MODULE,
    }
}
