/*
 * Hosts a horizontal, snapping carousel of filter cells inside one list row. The init block sets
 * up the layout manager, spacing, snap helper and scroll tracker once per holder. bind then
 * attaches a new adapter, fills it, jumps to the initial position, and passes position reports
 * from the tracker to the caller's listener.
 */
package com.velvomex.features.invest.discover.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.recyclerview.decoration.SpacingItemDecoration
import com.velvomex.designcomponents.recyclerview.util.ScrollPositionTracker
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.invest.discover.DiscoverDrawableIds
import com.velvomex.features.invest.discover.DiscoverLayoutIds
import com.velvomex.features.invest.discover.databinding.RecyclerContainerBinding

class InvestmentFilterContainerViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val binding = RecyclerContainerBinding.bind(itemView)
    /**
     * This value is lazy, but init reads it first, so it is resolved while the holder is being
     * constructed.
     */
    private val itemSpacing by lazy { resolveItemSpacing(itemView) }
    private val snapListener: ScrollPositionTracker

    init {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration(0, 0, itemSpacing, 0))
        }

        snapListener = ScrollPositionTracker(LinearSnapHelper().apply {
            attachToRecyclerView(binding.recyclerView)
        })
        // The tracker is added in init rather than in bind, so repeated binds do not stack scroll
        // listeners. Only the tracker's callback changes on each bind.
        binding.recyclerView.addOnScrollListener(snapListener)
    }

    fun bind(viewModels: List<Cell<*>>, initialPosition: Int,  listener: (position: Int) ->  Unit) {
        // A new adapter is built on every bind, so no adapter state from a previous bind carries
        // over to the recycled row.
        val adapter = DiffAdapter()
        binding.recyclerView.adapter = adapter
        adapter.updateCells(viewModels)
        binding.recyclerView.scrollToPosition(initialPosition)
        snapListener.setListener { listener.invoke(it) }
    }


    private fun resolveItemSpacing(itemView: View): Int =
        itemView.resources.getDimensionPixelSize(DiscoverDrawableIds.listItemSpacing)

    enum class Layout(val id: Int) {
        DEFAULT(DiscoverLayoutIds.investmentFilterContainer)
    }
}
