/*
 * Shows an asset class breakdown as a table inside a recycled list item. Each bindItems call
 * clears the table and rebuilds it: one header row, then one summary row per item, each freshly
 * inflated. The Layout enum names the layout this holder's item view must be inflated from.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisLayouts
import com.velvomex.features.invest.diversificationanalysis.databinding.DiversificationRowBinding
import com.velvomex.features.invest.diversificationanalysis.databinding.DiversificationSummaryRowBinding
import com.velvomex.features.invest.diversificationanalysis.databinding.DiversificationTableBinding
import com.velvomex.features.invest.diversificationanalysis.ui.viewmodel.AssetClassBreakdownList
import com.velvomex.features.invest.diversificationanalysis.ui.viewmodel.AssetClassBreakdownList.AssetClassBreakdownListItem
import com.velvomex.ui.core.extensions.setTextWithLinks

/**
 * Primary class for presenting the contents of a [AssetClassBreakdownList] on screen.
 */
class AssetClassBreakdownListViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Needs an item view inflated from the layout in Layout.DEFAULT.
     */
    private val binding = DiversificationTableBinding.bind(itemView)
    private val inflater = LayoutInflater.from(itemView.context)

    private fun createHeaderRow() =
        DiversificationRowBinding.inflate(inflater, binding.tableView, false).root

    /**
     * Inflated without attaching, so bindItems decides the insertion order; target fills the
     * amount view and current fills the value view.
     */
    private fun createItemRow(item: AssetClassBreakdownListItem) =
        DiversificationSummaryRowBinding.inflate(inflater, binding.tableView, false).apply {
            labelView.setTextWithLinks(item.label)
            amountView.text = item.target
            valueView.text = item.current
        }.root

    fun bindItems(items: List<AssetClassBreakdownListItem>) {
        // Clearing first stops a recycled holder from stacking rows from earlier binds; an empty
        // list leaves only the header row.
        binding.tableView.removeAllViews()
        binding.tableView.addView(
            createHeaderRow(),
            TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        // Rows follow list order, so three items give four rows with the header first.
        items.forEach { item ->
            binding.tableView.addView(
                createItemRow(
                    item = item,
                ),
                TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
    }

    enum class Layout(val id: Int) {
        DEFAULT(id = DiversificationAnalysisLayouts.tableLayout),
    }
}
