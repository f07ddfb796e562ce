/*
 * Pairs a growth data set with a Float yMax value for charting.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.model

import com.velvomex.designcomponents.interestgrowthchart.domain.model.GrowthDataSet

data class ChartData(val dataSet: GrowthDataSet, val yMax: Float)
