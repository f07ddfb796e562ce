package com.velvomex.features.invest.diversificationanalysis.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.recyclerview.util.ScrollPositionTracker
import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisLayouts
import com.velvomex.features.invest.diversificationanalysis.databinding.DiversificationListBinding

class CarouselViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The horizontal layout manager is set once, when the holder is created, not on every bind.
     */
    private val binding = DiversificationListBinding.bind(itemView).apply {
        recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Kept as a field so the tracker stays registered for the holder's lifetime. The PagerSnapHelper is
     * attached before it is wrapped.
     */
    private val scrollListener = PagerSnapHelper()
        .apply { attachToRecyclerView(binding.recyclerView) }
        .run(::ScrollPositionTracker)
        .also { binding.recyclerView.addOnScrollListener(it) }

    /**
     * The annotation keeps the Java signature as List<Cell>. A new adapter is built and filled
     * with cells before it is attached.
     */
    fun setViewModels(viewModels: List<@JvmSuppressWildcards Cell<*>>) {
        val adapter = DiffAdapter().apply { updateCells(viewModels) }
        binding.recyclerView.adapter = adapter
    }

    enum class Layout(val id: Int) {
        DEFAULT(id = DiversificationAnalysisLayouts.listLayout),
    }
}
