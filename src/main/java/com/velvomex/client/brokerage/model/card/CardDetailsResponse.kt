/*
 * Wraps a CardDetails under the required JSON key data.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardDetailsResponse(
    val data: CardDetails,
)
