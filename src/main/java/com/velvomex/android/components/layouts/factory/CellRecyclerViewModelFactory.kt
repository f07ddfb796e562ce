/*
 * Wraps one cell in a CellViewModel backed by its own DiffAdapter, along with a function that
 * builds a LinearLayoutManager from a Context.
 */
package com.velvomex.android.components.layouts.factory

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewholder.CellRecyclerViewHolder
import com.velvomex.android.components.viewmodel.CellViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter

class CellRecyclerViewModelFactory {
    /**
     * Each call that omits snapHelper gets its own new LinearSnapHelper, since Kotlin evaluates
     * default arguments per call; passing null leaves scrollHelper null.
     */
    fun createCellModel(
        cell: Cell<*>,
        layout: CellRecyclerViewHolder.Layout =
            CellRecyclerViewHolder.Layout.DEFAULT,
        snapHelper: LinearSnapHelper? =
            LinearSnapHelper(),
        recycledViewPool: RecyclerView.RecycledViewPool? = null
    ): CellViewModel {
        // A new adapter per model, so models never share a cell list.
        val adapter = DiffAdapter()

        adapter.updateCells(listOf(cell))

        return CellViewModel(
            layout = layout,
            scrollHelper = snapHelper,
            adapter = adapter,
            layoutManagerProvider = ::createLayoutManager,
            recycledViewPool = recycledViewPool
        )
    }

    private fun createLayoutManager(context: Context): LinearLayoutManager {
        return LinearLayoutManager(context)
    }
}
