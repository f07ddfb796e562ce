package com.velvomex.designcomponents.recyclerview.decoration

import androidx.recyclerview.widget.GridLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter

/**
 * A [GridLayoutManager.SpanSizeLookup] implementation that uses the span size specified
 * within a cell for the corresponding view holder.
 */
class AdapterSpanSizeLookup(
    private val adapter: DiffAdapter,
    private val lookup: SpanSizeProvider
) : GridLayoutManager.SpanSizeLookup() {

    /**
     * The grid position indexes adapter.cells directly, so the grid and the adapter's cell list
     * must stay in step.
     */
    override fun getSpanSize(position: Int): Int {
        val cell = adapter.cells[position]
        return lookup.spanSizeFor(cell)
    }

    interface SpanSizeProvider {
        fun spanSizeFor(cell: Cell<*>): Int
    }
}
