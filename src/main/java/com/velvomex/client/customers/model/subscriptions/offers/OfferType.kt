/*
 * Offer kinds; the Json name sets the wire string, and FallbackEnum maps unrecognised strings to
 * UNKNOWN.
 */
package com.velvomex.client.customers.model.subscriptions.offers

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * the type of offer
 */
@FallbackEnum(name = "UNKNOWN")
enum class OfferType {
    @Json(name = "stashGrowthMonthlyRetentionOffer")
    STASH_GROWTH_MONTHLY_RETENTION_OFFER,
    UNKNOWN
}
