/*
 * Keeps an ordered list of cell items and replaces it only after a diff result for a new list
 * comes back from the differ. All changes go through updateCells. It records the submitted list as
 * pending and hands the differ a callback built from the current keys and the new list.
 * dispatchDiffResult then rebuilds the cells, the view-type pool and the key list together before
 * notifying the adapter. The differ is cancelled on every new submit and on ON_STOP.
 */
package com.velvomex.designcomponents.recyclerview

import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class DiffAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), LifecycleObserver {


    init {
        setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY)
    }

    private var differ: AsyncCellDiffer = DefaultCellDiffer()

    private val cells: ArrayList<CellItem> = ArrayList()

    /**
     * Maps each view type to the last cell of that type in the list, so onCreateViewHolder needs
     * at least one cell of every view type it is asked for.
     */
    private val cellPool: SparseArrayCompat<CellItem> = SparseArrayCompat()

    /**
     * Holds one key and version pair per current cell, in the same order as cells; each new list
     * is diffed against these pairs rather than against the cell objects.
     */
    private val cellKeys: ArrayList<Pair<Any?, Int>> = ArrayList()

    /**
     * Holds the last list submitted whose result has not yet been dispatched; it is null once
     * results are applied.
     */
    private var pendingCells: List<CellItem>? = null

    fun addCell(item: CellItem) {
        // Builds on the pending list when there is one, so two quick calls such as addCell(a) and
        // addCell(b) submit [..., a, b] instead of dropping a.
        val mutableCells = (pendingCells ?: cells).toMutableList()
        mutableCells.add(item)
        updateCells(mutableCells)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun cancel() {
        differ.cancel()
    }

    fun getCells(): ArrayList<CellItem> = cells

    fun getCell(position: Int): CellItem? = if (position < cells.size) cells[position] else null

    fun refreshCells() {
        // Passes a copy because dispatchDiffResult clears cells before reading the models, which
        // would empty the list if cells itself were passed.
        val newCells = cells.toList()
        updateCells(newCells)
    }

    override fun getItemCount(): Int = cells.size

    override fun getItemViewType(position: Int): Int = cells[position].viewType()

    /**
     * Cancels any running diff and diffs the new models against the current cell keys.
     */
    fun updateCells(newModels: List<CellItem>) {
        cancel()
        pendingCells = newModels
        differ.submit(
            CellDiffCallback(cellKeys, newModels)
        ) { res -> dispatchDiffResult(res, newModels) }
    }

    /**
     * Replaces the current cells with the diffed models and notifies the adapter of the changes.
     */
    private fun dispatchDiffResult(
        diff: DiffUtil.DiffResult,
        models: List<CellItem>
    ) {
        // The identity check clears the pending list only for the latest submission; a result for
        // an older list leaves a newer pending list in place.
        if (pendingCells === models) pendingCells = null
        cells.clear()
        cellPool.clear()
        cellKeys.clear()

        // Filling all three structures in one pass keeps index i of cells matching index i of
        // cellKeys.
        for (i in models.indices) {
            cells.add(models[i])
            cellPool.put(models[i].viewType(), models[i])
            cellKeys.add(Pair(models[i].key(), models[i].version()))
        }

        // Notifications go out after the lists are replaced, so item count and binding already see
        // the new data.
        diff.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Falls back to a full bind when there are no payloads or when the cell's payloadBind
        // returns false.
        if (payloads.isEmpty() || !cells[position].payloadBind(holder, position, payloads)) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return cellPool.get(viewType)!!.createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        cells[position].bind(holder, position)
    }
}
