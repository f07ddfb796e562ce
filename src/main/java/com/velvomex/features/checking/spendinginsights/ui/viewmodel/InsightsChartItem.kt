/*
 * Cell for the line chart. onBind passes the whole item to InsightsChartViewHolder.bind, which
 * reads the header, both period labels and lineGraphConfig directly, so these stay public while
 * the layout is only passed up to Cell.
 */
package com.velvomex.features.checking.spendinginsights.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.spendinginsights.model.LineGraphConfig
import com.velvomex.features.checking.spendinginsights.ui.viewholder.InsightsChartViewHolder

/**
 * Item that displays a line graph chart.
 */
class InsightsChartItem(
    layout: InsightsChartViewHolder.Layout,
    val header: CharSequence,
    val lastTimeFrameLabel: String,
    val currentTimeFrameLabel: String,
    val lineGraphConfig: LineGraphConfig,
) : Cell<InsightsChartViewHolder>(layout.id) {

    override fun onBind(holder: InsightsChartViewHolder, position: Int) {
        holder.bind(this)
    }

    override fun createHolder(view: View): InsightsChartViewHolder = InsightsChartViewHolder(view)
}
