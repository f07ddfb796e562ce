package com.velvomex.features.checking.integration.model

/**
 * Data point for chart.
 *
 * @param lastMonth value for the last month
 * @param currentMonth value for the current month, may be null
 */
data class DataPointsItem(
    val lastMonth: Float,
    val currentMonth: Float? = null
)
