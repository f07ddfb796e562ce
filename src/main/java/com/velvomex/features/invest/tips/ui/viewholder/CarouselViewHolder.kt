/*
 * Shows a list of cells as a horizontally paged carousel with a page indicator and reports the
 * snapped page to the caller. The init block sets up the layout manager, a pager snap helper and
 * one ScrollPositionTracker built on that helper, once per holder. Each bind replaces the adapter,
 * attaches the indicator again and gives the tracker a listener that wraps the latest callback.
 */
package com.velvomex.features.invest.tips.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.designcomponents.recyclerview.util.ScrollPositionTracker
import com.velvomex.features.invest.tips.TipsLayouts
import com.velvomex.features.invest.tips.databinding.TipsPagerBinding

internal class CarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = TipsPagerBinding.bind(itemView)

    private val scrollListener: ScrollPositionTracker

    init {
        // Add layout manager to allow horizontal scrolling
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

        // Add SnapHelper to snap to the next item
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)

        // Track the snapped position while the user scrolls
        scrollListener = ScrollPositionTracker(snapHelper)
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    fun bind(viewModels: List<CellModel>, onItemChanged: ((address: Int) -> Unit)?) {
        binding.apply {
            // A new DiffAdapter is created on every bind, so no diff state carries over from an
            // earlier binding.
            recyclerView.adapter = DiffAdapter().apply { updateCells(viewModels) }
            pageIndicator.attachTo(recyclerView)

            // The callback may be null; in that case invokePageCallback does nothing with the
            // index.
            scrollListener.setListener { index -> invokePageCallback(onItemChanged, index) }
        }
    }

    private fun invokePageCallback(onItemChanged: ((address: Int) -> Unit)?, index: Int) {
        onItemChanged?.invoke(index)
    }

    enum class Layout(val id: Int) {
        DEFAULT(TipsLayouts.pagerLayout)
    }
}
