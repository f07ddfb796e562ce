/*
 * Holds a dollar amount and a count of partiers, both required in JSON.
 */
package com.velvomex.client.monolith.stockparty.model

import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.Money2

@JsonClass(generateAdapter = true)
data class AttendeesResponse(
    val dollarAmount: Money2,
    val partierCount: Int
)
