/*
 * Describes a list row that hosts a nested list. The row keeps the adapter and the settings for
 * the inner RecyclerView: the layout manager factory, decoration, fixed size, view pool and
 * callbacks. It hands all of them to the holder in a single bind call.
 */
package com.velvomex.designcomponents.cells.model

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.hashOf
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder

/**
 * A cell that wraps a [DiffAdapter] in a nested RecyclerView, whose layout manager is created by
 * [layoutManagerProvider].
 */
class CellRecyclerViewModel(
    private val layout: CellRecyclerViewHolder.Layout = CellRecyclerViewHolder.Layout.DEFAULT,
    val adapter: DiffAdapter,
    @Suppress("MagicNumber")
    private val layoutManagerProvider: (Context) -> LinearLayoutManager = { context ->
        LinearLayoutManager(context)
    },
    private val itemDecoration: RecyclerView.ItemDecoration? = null,
    private val hasFixedSize: Boolean = false,
    private val recycledViewPool: RecyclerView.RecycledViewPool? = null,
    private val viewPoolSize: Int? = null,
    private val callbacks: CellRecyclerViewHolder.Callbacks? = null,
) : Cell<CellRecyclerViewHolder>(layout.id, true) {
    // The hash comes only from the adapter's current cells, so changing the decoration, pool or
    // layout settings without changing the cells leaves it equal.
    override fun getContentHash(): Int = adapter.cells.hashOf()

    override fun onBind(holder: CellRecyclerViewHolder, position: Int) {
        // Everything is passed on every full bind, and optional settings that were not given are
        // passed as null.
        holder.bind(
            adapter,
            layoutManagerProvider,
            itemDecoration,
            hasFixedSize,
            recycledViewPool,
            viewPoolSize,
            callbacks
        )
    }

    // Only wraps the inflated view; no settings are applied here, since they arrive later through
    // onBind.
    override fun createHolder(view: View): CellRecyclerViewHolder = CellRecyclerViewHolder(view)
}
