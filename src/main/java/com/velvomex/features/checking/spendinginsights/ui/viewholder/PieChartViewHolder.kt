package com.velvomex.features.checking.spendinginsights.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.checking.design.view.DynamicInsightsPieChartView
import com.velvomex.features.checking.design.view.PieChartView
import com.velvomex.utils.MoneyLegacy
import com.velvomex.features.checking.integration.model.SpendingBreakdown
import com.velvomex.features.checking.spendinginsights.SpendingInsightsItemIds
import com.velvomex.features.checking.spendinginsights.databinding.SpendingInsightsPieBinding

/**
 * [RecyclerView.ViewHolder] for the [PieChartItem].
 */
class PieChartViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(@LayoutRes val id: Int) {
        DEFAULT(SpendingInsightsItemIds.itemLabelId)
    }

    private val binding: SpendingInsightsPieBinding = SpendingInsightsPieBinding.bind(itemView)

    fun bind(
        header: CharSequence,
        currentMonthTotal: String,
        breakdowns: List<SpendingBreakdown>,
        data: List<DynamicInsightsPieChartView.PieChartItem>,
        moneyFormatter: (MoneyLegacy) -> CharSequence,
    ) {
        // first() throws NoSuchElementException on an empty list, so breakdowns must contain at
        // least one entry.
        val firstBreakdown = breakdowns.first()
        // Set the header.
        binding.thirdLabel.text = header
        // Set the initial total amount on the pie chart.
        binding.totalLabel.text = currentMonthTotal
        // Set the category name label of the first entry from the set of breakdowns.
        binding.secondLabel.text = firstBreakdown.category.name
        // Set the amount label of the first entry.
        binding.firstLabel.text = moneyFormatter(firstBreakdown.amount)
        // A new listener is created on each bind, so selections read the breakdowns of the item
        // currently bound.
        binding.pieChart.apply {
            // Set data points to the pie chart.
            setData(data)
            // Set a SelectionListener to update the category label and amount when an entry is
            // selected.
            selectionListener = PieChartSelectionListener(breakdowns, this@PieChartViewHolder, moneyFormatter)
        }
    }

    /**
     * Keeps the holder so it can rewrite the category and amount labels when the selection
     * changes.
     */
    private class PieChartSelectionListener(
        private val breakdowns: List<SpendingBreakdown>,
        private val holder: PieChartViewHolder,
        private val moneyFormatter: (MoneyLegacy) -> CharSequence,
    ) : PieChartView.SelectionListener {

        override fun onSelectionChanged(index: Int) {
            // The selected index is used directly on breakdowns, so breakdowns must be in the same
            // order as the pie data and at least as long; otherwise this throws
            // IndexOutOfBoundsException.
            val selectedCategoryBreakdown = breakdowns[index]
            holder.binding.secondLabel.text = selectedCategoryBreakdown.category.name
            holder.binding.firstLabel.text = moneyFormatter(selectedCategoryBreakdown.amount)
        }
    }
}
