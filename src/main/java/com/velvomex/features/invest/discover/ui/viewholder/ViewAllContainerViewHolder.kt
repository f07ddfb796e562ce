/*
 * Hosts a vertical list of cells under an optional title within a single row. The init block sets
 * up the layout manager, spacing decoration, snap helper and scroll tracker once. bind sets the
 * title through setTextOrHide and swaps in a new adapter filled with the given cells.
 */
package com.velvomex.features.invest.discover.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.recyclerview.decoration.SpacingItemDecoration
import com.velvomex.designcomponents.recyclerview.util.ScrollPositionTracker
import com.velvomex.features.invest.discover.DiscoverDrawableIds
import com.velvomex.features.invest.discover.DiscoverLayoutIds
import com.velvomex.features.invest.discover.databinding.LinearRecyclerBinding
import com.velvomex.ui.core.extensions.setTextOrHide

class ViewAllContainerViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val binding = LinearRecyclerBinding.bind(itemView)
    /**
     * This value is lazy, but init reads it, so the spacing is resolved while the holder is being
     * constructed.
     */
    private val itemSpacing by lazy { resolveItemSpacing(itemView) }
    private val snapListener: ScrollPositionTracker

    init {
        with(binding.recyclerView) {
            layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(SpacingItemDecoration(0, 0, itemSpacing, 0))
        }

        // After a fling, LinearSnapHelper settles on the item closest to the center, here along
        // the vertical axis set above.
        snapListener = ScrollPositionTracker(LinearSnapHelper().apply {
            attachToRecyclerView(binding.recyclerView)
        })
        binding.recyclerView.addOnScrollListener(snapListener)
    }

    fun bind(title: String, viewModels: List<Cell<*>>) {
        // Each bind builds a fresh adapter, so no adapter state from an earlier bind carries over
        // to the recycled row.
        val adapter = DiffAdapter()
        binding.label.setTextOrHide(title)
        binding.recyclerView.adapter = adapter
        adapter.updateCells(viewModels)
    }

    private fun resolveItemSpacing(itemView: View): Int =
        itemView.resources.getDimensionPixelSize(DiscoverDrawableIds.listItemSpacing)

    enum class Layout(val id: Int) {
        DEFAULT(DiscoverLayoutIds.viewAllContainer)
    }
}
