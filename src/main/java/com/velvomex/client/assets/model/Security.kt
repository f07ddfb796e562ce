/*
 * A security as carried in JSON; the key securityId maps to the property id, and every field is
 * required and non-null.
 */
package com.velvomex.client.assets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class Security(
    @Json(name = "securityId") val id: SecurityId,
    val name: String,
    val description: String,
    val investmentType: InvestmentType,
    val imageUrl: URL,
    val oneYearChangeRate: Float,
)
