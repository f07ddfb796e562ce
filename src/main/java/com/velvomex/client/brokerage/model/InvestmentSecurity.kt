/*
 * Holds a security's id, name and image URL, plus an optional one-year return.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class InvestmentSecurity(
    val id: InvestmentSecurityId,
    val name: String,
    val imageUrl: URL,
    val oneYearReturn: Float?
)
