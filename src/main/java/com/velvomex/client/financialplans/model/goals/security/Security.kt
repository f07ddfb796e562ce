package com.velvomex.client.financialplans.model.goals.security

import com.squareup.moshi.JsonClass

/**
 * All five fields must be present and non-null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class Security(
    val id: SecurityId,
    val name: String,
    val tickerSymbol: String,
    val yearToDateChangePercent: Float,
    val description: String,
)
