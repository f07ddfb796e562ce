/*
 * Wraps a DiffAdapter as one cell whose holder hosts a nested RecyclerView, so a list of cells can
 * sit inside another list. createHolder builds the holder. onBind casts back to it, and bindCell
 * hands the holder the adapter, the layout manager factory, the optional decoration, the snap
 * helper, the fixed-size flag and the shared view pool.
 */
package com.velvomex.android.components.viewmodel

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.hashOf
import com.velvomex.android.components.viewholder.CellRecyclerViewHolder
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter

/**
 * Basic cell implementation for nesting cells
 */
class CellViewModel(
    private val layout: CellRecyclerViewHolder.Layout
        = CellRecyclerViewHolder.Layout.DEFAULT,
    val adapter: DiffAdapter,
    private val layoutManagerProvider: (Context) -> LinearLayoutManager
        = { LinearLayoutManager(it) },
    private val itemDecoration: RecyclerView.ItemDecoration? = null,
    private val scrollHelper: LinearSnapHelper? = LinearSnapHelper(),
    private val fixedSize: Boolean = false,
    private val recycledViewPool: RecyclerView.RecycledViewPool? = null
) : Cell<RecyclerView.ViewHolder>(
    layoutRes = layout.id,
    partialBind = true
) {
    override fun createHolder(view: View) = CellRecyclerViewHolder(view)

    // The hash comes only from the nested adapter's current cells. The layout, layout manager,
    // decoration, snap helper, fixed-size and pool settings play no part in it.
    override fun getContentHash(): Int =
        adapter.cells.hashOf()

    // The cast expects the holder built by createHolder; any other holder type throws
    // ClassCastException.
    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) =
        bindCell(viewHolder as CellRecyclerViewHolder, position)

    // position is unused. The layout manager is passed as a factory so the holder can build it
    // with its own Context.
    fun bindCell(viewHolder: CellRecyclerViewHolder, position: Int) =
        viewHolder.bind(
            adapter,
            layoutManagerProvider,
            itemDecoration,
            scrollHelper,
            fixedSize,
            recycledViewPool
        )
}
