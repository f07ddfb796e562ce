/*
 * Wraps a nested RecyclerView as a single cell. A full bind hands the holder a DiffAdapter
 * together with layout-manager, decoration, nested-scrolling and view-pool options. The content
 * hash is derived from the adapter's current cells through hashOf, so it follows the list the
 * adapter holds rather than these configuration options.
 */
package com.velvomex.designcomponents.cells.model

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.hashOf
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder

class CellRecyclerViewCellModel(
    private val layout: CellRecyclerViewHolder.Layout = CellRecyclerViewHolder.Layout.DEFAULT,
    val adapter: DiffAdapter,
    private val layoutManagerProvider: (Context) -> RecyclerView.LayoutManager =
        { context -> LinearLayoutManager(context) },
    private val itemDecoration: RecyclerView.ItemDecoration? = null,
    private val nestedScrolling: Boolean = false,
    private val recycledViewPool: RecyclerView.RecycledViewPool? = null,
    private val recycledPoolSize: Int? = null,
    private val viewPoolConfig: CellRecyclerViewHolder.Style? = null
) : Cell<CellRecyclerViewHolder>(layout.id, true) {

    // The holder receives the provider function rather than a LayoutManager instance, so it can
    // build the manager from a Context; by default that builds a LinearLayoutManager, which is
    // vertical.
    fun bindCell(holder: CellRecyclerViewHolder, position: Int) {
        holder.bindList(
            adapter,
            layoutManagerProvider,
            itemDecoration,
            nestedScrolling,
            recycledViewPool,
            recycledPoolSize,
            viewPoolConfig
        )
    }

    override fun onBind(holder: CellRecyclerViewHolder, position: Int) = bindCell(holder, position)

    override fun getContentHash(): Int =
        adapter.cells.hashOf()

    override fun createHolder(view: View) = CellRecyclerViewHolder(view)
}
