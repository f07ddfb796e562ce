/*
 * Carries one flag, read from the JSON key is_brokerage_complete instead of its property name.
 */
package com.velvomex.client.monolith.stockparty.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimClientResponse(
    @Json(name = "is_brokerage_complete")
    val isBrokerageCompleted: Boolean
)
