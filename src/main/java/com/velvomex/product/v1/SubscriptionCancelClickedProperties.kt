/*
 * Serializable payload for a cancel click, whose screen field currently allows only the single
 * retention-offer value below.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class SubscriptionCancelClickedProperties(
    public val screen: Screen,
) {
    @Serializable
    public enum class Screen {
        @SerialName("stash_growth_monthly_retention_offer")
        STASH_GROWTH_MONTHLY_RETENTION_OFFER,
    }
}
