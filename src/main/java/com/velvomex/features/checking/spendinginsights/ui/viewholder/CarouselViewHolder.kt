/*
 * Shows a nested horizontal list of cells that snaps one page at a time, with a page indicator,
 * and reports scroll positions to an optional callback. The init block sets up the layout manager,
 * spacing decoration, PagerSnapHelper and position tracker once per holder. bindViewModels then
 * installs a fresh DiffAdapter, attaches the indicator and routes the tracker's positions to the
 * given callback.
 */
package com.velvomex.features.checking.spendinginsights.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.recyclerview.decoration.SpacingItemDecoration
import com.velvomex.designcomponents.recyclerview.util.ScrollPositionTracker
import com.velvomex.features.checking.spendinginsights.SpendingInsightsItemIds
import com.velvomex.features.checking.spendinginsights.databinding.SpendingInsightsContentBinding
import com.velvomex.theme.rise.ThemeDrawableIds

/**
 * [RecyclerView.ViewHolder] for the [CarouselItem]s. In short, [CarouselViewHolder] is used to
 * display a list of insight card for the user to swipe through instead of scrolling through.
 */
class CarouselViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(
        @LayoutRes val id: Int,
    ) {

        DEFAULT(id = SpendingInsightsItemIds.itemLayoutId),
    }

    private val binding: SpendingInsightsContentBinding = SpendingInsightsContentBinding.bind(itemView)

    /**
     * Lazy, so it is computed on first access, which happens in init when the spacing decoration
     * is added, and is computed only once per holder.
     */
    private val itemSpacing: Int by lazy { itemView.computeItemSpacing() }

    private val scrollListener: ScrollPositionTracker

    init {
        // The same snap helper instance is both attached to the list and handed to the position
        // tracker, so both work from one snapping state.
        val snapHelper: SnapHelper = PagerSnapHelper()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration(0, 0, itemSpacing, 0))
            snapHelper.attachToRecyclerView(this)
        }
        scrollListener = ScrollPositionTracker(snapHelper)
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Notify outside world of this scroll position.
     */
    private fun notifyPosition(
        callback: ((Int) -> Unit)?,
        position: Int,
    ) {
        // With a null callback this does nothing, so positions are dropped.
        callback?.invoke(position)
    }

    private fun View.computeItemSpacing() = resources.getDimensionPixelSize(ThemeDrawableIds.dimenSpacingLarge)

    fun bindViewModels(
        viewModels: List<Cell<*>>,
        callback: ((Int) -> Unit)?,
    ) {
        // A new adapter is created on every bind, so cells from an earlier bind are replaced
        // outright rather than diffed against the new list.
        binding.recyclerView.adapter = DiffAdapter().apply {
            updateCells(viewModels)
        }
        binding.pageIndicator.attachTo(binding.recyclerView)
        // Sets the tracker's listener on each bind, so positions go to the callback passed most
        // recently.
        scrollListener.setListener { notifyPosition(callback, it) }
    }
}
