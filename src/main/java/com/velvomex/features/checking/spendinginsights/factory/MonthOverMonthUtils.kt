/*
 * Turns spending data points into two line data sets that share one x scale. The first uses each
 * point's first component; the second holds only points whose currentMonth is present.
 */
package com.velvomex.features.checking.spendinginsights.factory

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.velvomex.features.checking.integration.model.DataPointsItem
import com.velvomex.features.checking.spendinginsights.model.LineGraphTimeFrameDataSet

class MonthOverMonthUtils {

    fun buildChartData(dataPoints: List<DataPointsItem>, numberOfBars: Int): LineGraphTimeFrameDataSet {
        val lastIndex = dataPoints.lastIndex
        val entries = dataPoints.mapIndexed { index, (spend) ->
            Entry( scaleIndex(index, lastIndex, numberOfBars), spend )
        }
        // Skipped points keep their scaled x positions, so the current line can stop early or have
        // gaps and still stay aligned with the other line.
        val currentMonthEntries = dataPoints.asSequence().mapIndexedNotNull { index, dataPointItem ->
            toEntry(lastIndex, numberOfBars, index, dataPointItem)
        }.toList()
        val lastTimeFrame = LineDataSet(entries,"")
        val currentTimeFrame = LineDataSet(currentMonthEntries,"")

        return LineGraphTimeFrameDataSet(
            lastTimeFrame,
            currentTimeFrame
        )
    }

    private fun toEntry(
        lastIndex: Int,
        numberOfBars: Int,
        index: Int,
        dataPointItem: DataPointsItem
    ) = dataPointItem.currentMonth?.let { spend ->
        Entry( scaleIndex(index, lastIndex, numberOfBars) , spend.toFloat() )
    }

    /**
     * Spreads indices 0..lastIndex evenly over 0..numberOfBars: with 5 points and 7 bars, index 2
     * lands at 2*7/4 = 3.5. A single point sits at 0, which avoids dividing by zero.
     */
    fun scaleIndex(index: Int, lastIndex: Int, numberOfBars: Int): Float =
        if (lastIndex == 0) 0f else ((index * numberOfBars).toFloat()) / lastIndex
}
