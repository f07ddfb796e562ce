package com.velvomex.designcomponents.interestgrowthchart.domain.model

import com.github.mikephil.charting.data.LineDataSet

/**
 * This model is the composition of [LineDataSet]s which represent the visual element of
 * deposit and growth.
 */
data class GrowthDataSet(
    /**
     * A LineDataSet which represents a deposit line graph.
     */
    val deposits: LineDataSet,

    /**
     * A LineDataSet which represents a growth line graph.
     */
    val projectedGrowth: LineDataSet
)
