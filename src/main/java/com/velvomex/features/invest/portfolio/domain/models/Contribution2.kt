/*
 * Records one year's pending, completed and total contributions against an integer limit.
 */
package com.velvomex.features.invest.portfolio.domain.models

import java.time.Year

data class Contribution2(
    val year: Year,
    val pendingValue: Float,
    val completedValue: Float,
    val totalValue: Float,
    val contributionLimit: Int
)
