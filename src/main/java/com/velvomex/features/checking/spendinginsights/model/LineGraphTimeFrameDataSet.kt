/*
 * Holds the previous and current time-frame lines drawn on one chart.
 */
package com.velvomex.features.checking.spendinginsights.model

import com.github.mikephil.charting.data.LineDataSet

data class LineGraphTimeFrameDataSet(
    val lastTimeFrame: LineDataSet,
    val currentTimeFrame: LineDataSet,
)
