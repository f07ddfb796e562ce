/*
 * Cell that carries the pie chart's content and passes each field to PieChartViewHolder.bind. That
 * bind calls first() on breakdown, which throws on an empty list. On selection it also indexes
 * breakdown by slice index, so breakdown is expected to have an entry for every slice in data, in
 * the same order.
 */
package com.velvomex.features.checking.spendinginsights.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.design.view.DynamicInsightsPieChartView
import com.velvomex.utils.MoneyLegacy
import com.velvomex.features.checking.integration.model.SpendingBreakdown
import com.velvomex.features.checking.spendinginsights.ui.viewholder.PieChartViewHolder

class PieChartItem(
    layout: PieChartViewHolder.Layout = PieChartViewHolder.Layout.DEFAULT,
    private val header: CharSequence,
    private val currentMonthTotal: String,
    private val breakdown: List<SpendingBreakdown>,
    private val data: List<DynamicInsightsPieChartView.PieChartItem>,
    private val moneyFormatter: (MoneyLegacy) -> CharSequence,
) : Cell<PieChartViewHolder>(layout.id) {

    override fun onBind(holder: PieChartViewHolder, position: Int) {
        holder.bind(header, currentMonthTotal, breakdown, data, moneyFormatter)
    }

    override fun createHolder(view: View): PieChartViewHolder = PieChartViewHolder(view)
}
