/*
 * Turns spending data points into two line data sets for the chart, one for the previous period
 * and one for the current period. It places point i at x = i * xAxisMax / lastIndex, so the first
 * and last points land on 0 and xAxisMax.
 */
package com.velvomex.features.checking.spendinginsights.factory

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.velvomex.features.checking.integration.model.DataPointsItem
import com.velvomex.features.checking.spendinginsights.model.ChartDataSets

class LineGraphTimeFrameDataSetFactory() {

    fun makeDataSet(
        dataPoints: List<DataPointsItem>,
        xAxisMax: Int,
    ): ChartDataSets {
        val lastIndex = dataPoints.lastIndex
        // Every point adds its first component to the previous period line.
        val dataSets1 = dataPoints.mapIndexed { index, (prevMonth) ->
            Entry(scaleValue(
                index = index,
                oldScale = lastIndex,
                xAxisMax),
                prevMonth)
        }
        // Points with no currentMonth are dropped, but the rest keep their original index, so both
        // lines stay aligned on x.
        val currentTimeFrame = dataPoints
            .asSequence()
            .mapIndexed { index, dataPoint ->
                dataPoint.currentMonth?.let {value ->
                    Entry(scaleValue(
                        index = index,
                        oldScale = lastIndex,
                        xAxisMax),
                        value.toFloat())
                } }
            .filterNotNull()
            .toList()

        return ChartDataSets(
            previousTimeFrame = LineDataSet(dataSets1, ""),
            currentTimeFrame = LineDataSet(currentTimeFrame, "")
        )
    }

    fun scaleValue(
        index: Int,
        oldScale: Int,
        xAxisMax: Int,
    ): Float {
        // A single point has lastIndex 0, so it goes to x = 0 instead of dividing by zero. With 8
        // points and xAxisMax 14, index 3 maps to 3 * 14 / 7 = 6.0.
        if (oldScale == 0) return 0f
        return (index * xAxisMax).toFloat() / oldScale
    }
}
