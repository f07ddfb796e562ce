/*
 * Pairs the two time-frame line data sets with their x and y axis settings.
 */
package com.velvomex.features.checking.spendinginsights.model

data class LineGraphConfig(
    val dataSet: LineGraphTimeFrameDataSet,
    val x: AxisConfig,
    val y: AxisConfig,
)
