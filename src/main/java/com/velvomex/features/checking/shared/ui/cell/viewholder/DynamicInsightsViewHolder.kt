/*
 * Binds a header, an optional subtitle, a click handler and pie chart data into a view bound
 * through PieChartBinding.
 */
package com.velvomex.features.checking.shared.ui.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.checking.shared.LayoutIds
import com.velvomex.features.checking.design.view.DynamicInsightsPieChartView
import com.velvomex.features.checking.shared.databinding.PieChartBinding

class DynamicInsightsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = PieChartBinding.bind(itemView)

    enum class Layout(val id: Int) {
        DEFAULT(LayoutIds.emptyLayoutId)
    }

    fun bind(
        header: CharSequence,
        subtitle: CharSequence?,
        data: List<@JvmSuppressWildcards Any>,
        onClick: (() -> Unit)?,
    ) {
        binding.apply {
            firstTextView.text = header
            secondTextView.text = subtitle
            // The listener is set even when onClick is null, so the item view becomes clickable
            // either way.
            itemView.setOnClickListener { onClick?.invoke() }
            // Only PieChartItem elements reach the chart; other objects in data are dropped, so a
            // list holding none passes an empty list.
            pieChartView.setData(data.filterIsInstance<DynamicInsightsPieChartView.PieChartItem>())
        }
    }
}
