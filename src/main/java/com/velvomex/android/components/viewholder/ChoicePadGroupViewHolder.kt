/*
 * Fills a nested RecyclerView item with the group's cells. Each bind installs a fresh layout
 * manager from the provider, then an optional shared view pool, then the adapter.
 */
package com.velvomex.android.components.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.R
import com.velvomex.android.components.databinding.RecyclerViewBinding
import com.velvomex.android.recyclerview.DiffAdapter

/**
 * A group of choice pads laid out by a nested RecyclerView.
 */
class ChoicePadGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = RecyclerViewBinding.bind(itemView)

    fun bind(
        adapter: DiffAdapter,
        layoutManagerProvider: (Context) -> RecyclerView.LayoutManager,
        recycledViewPool: RecyclerView.RecycledViewPool?,
    ) {
        binding.root.apply {
            // A layout manager can belong to one RecyclerView only, so the provider makes a new
            // one on each bind.
            layoutManager = layoutManagerProvider(context)
            // Without a pool, the view keeps the one it already has.
            recycledViewPool?.let { setRecycledViewPool(it) }
            this.adapter = adapter
        }
    }

    enum class Layouts(val layoutId: Int) {
        DEFAULT(R.layout.view_holder_choice_pad_group),
    }
}
