/*
 * Wraps a DiffAdapter as one cell of an outer list. When the outer list binds this cell, the
 * holder receives the nested adapter along with the stored layout manager provider, decoration,
 * snap helper, fixed-size flag and optional shared view pool. createHolder makes the holder that
 * onBind later gets back and casts to CellRecyclerViewHolder.
 */
package com.velvomex.android.components.viewmodel

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.toViewType
import com.velvomex.android.components.viewholder.CellRecyclerViewHolder
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.RecyclerCell

/**
 * Displays a nested [DiffAdapter] of cells as a single item. This allows composition of complex
 * [RecyclerCell]s as a single item in a [DiffAdapter].
 */
class CellRecyclerViewModel(
    private val layout: CellRecyclerViewHolder.Layout = CellRecyclerViewHolder.Layout.DEFAULT,
    val adapter: DiffAdapter,
    private val layoutManagerProvider: (Context) -> RecyclerView.LayoutManager = { LinearLayoutManager(it) },
    private val itemDecoration: RecyclerView.ItemDecoration? = null,
    private val itemAnimator: LinearSnapHelper? = LinearSnapHelper(),
    private val fixedSize: Boolean = false,
    private val recycledViewPool: RecyclerView.RecycledViewPool? = null
) : Cell<RecyclerView.ViewHolder>(
    layout.id,
    true
) {

    // Read afresh each time from the nested adapter's current cells, so it follows later
    // updateCells calls.
    override val viewType: Int get() = adapter.cells.toViewType()

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException if the outer adapter binds a holder not made by
        // createHolder.
        bindItemViewHolder(viewHolder as CellRecyclerViewHolder, position)
    }

    fun bindItemViewHolder(holder: CellRecyclerViewHolder, position: Int) {
        holder.bind(
            adapter,
            layoutManagerProvider,
            itemDecoration,
            itemAnimator,
            fixedSize,
            recycledViewPool
        )
    }

    override fun createHolder(view: View): CellRecyclerViewHolder = CellRecyclerViewHolder(view)
}
