package com.velvomex.android.components.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.R
import com.velvomex.android.components.databinding.RecyclerViewBinding
import com.velvomex.android.recyclerview.DiffAdapter

/**
 * A nested RecyclerView that shows a [DiffAdapter] of cells as a single item.
 */
class CellRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = RecyclerViewBinding.bind(itemView)

    private var attachedSnapHelper: LinearSnapHelper? = null

    fun bind(
        adapter: DiffAdapter,
        layoutManagerProvider: (Context) -> RecyclerView.LayoutManager,
        itemDecoration: RecyclerView.ItemDecoration?,
        snapHelper: LinearSnapHelper?,
        fixedSize: Boolean,
        recycledViewPool: RecyclerView.RecycledViewPool?,
    ) {
        binding.root.apply {
            // A LayoutManager can belong to one RecyclerView only, so a new one is made per bind.
            layoutManager = layoutManagerProvider(context)
            for (i in itemDecorationCount - 1 downTo 0) {
                removeItemDecorationAt(i)
            }
            itemDecoration?.let { addItemDecoration(it) }
            // A recycled holder drops the snap helper of its previous item first.
            if (attachedSnapHelper !== snapHelper) {
                attachedSnapHelper?.attachToRecyclerView(null)
                snapHelper?.attachToRecyclerView(this)
                attachedSnapHelper = snapHelper
            }
            setHasFixedSize(fixedSize)
            recycledViewPool?.let { setRecycledViewPool(it) }
            this.adapter = adapter
        }
    }

    enum class Layout(val id: Int) {
        DEFAULT(R.layout.recycler_view),
    }
}
