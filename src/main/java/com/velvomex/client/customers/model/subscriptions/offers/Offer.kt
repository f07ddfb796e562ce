package com.velvomex.client.customers.model.subscriptions.offers

import com.squareup.moshi.JsonClass

/**
 * Information about a particular offer
 *
 * @param type the type of offer
 */
@JsonClass(generateAdapter = true)
data class Offer(val type: OfferType)
