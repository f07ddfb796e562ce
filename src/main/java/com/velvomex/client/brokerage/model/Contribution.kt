package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import java.time.Year

/**
 * Contribution amounts for a year.
 */
@JsonClass(generateAdapter = true)
data class Contribution(
    val year: Year,
    val pendingValue: Float,
    val completedValue: Float,
    val totalValue: Float,
    val contributionLimit: Int,
)
