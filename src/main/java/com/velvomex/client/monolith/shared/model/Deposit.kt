/*
 * Holds a numeric amount and an optional contribution year kept as text.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Deposit(
    val amount: Float,
    @Json(name = "contribution_year") val contributionYear: String?
)
