/*
 * Bounds, label count and value formatter for one axis of a chart.
 */
package com.velvomex.features.checking.spendinginsights.model

import com.github.mikephil.charting.formatter.ValueFormatter

data class AxisConfig(
    val formatter: ValueFormatter,
    val min: Int,
    val max: Int,
    val labelCount: Int,
)
