/*
 * Shows Cells in a RecyclerView and animates changes by diffing. updateCells cancels any pending
 * diff and diffs the last applied ids and hashes against the new list. applyDiff then swaps the
 * data in and dispatches notifications. Holder creation and binding are delegated to the cells.
 */
package com.velvomex.android.recyclerview

import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class DiffAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LifecycleObserver {

    private var differ: DiffSubmitter = ImmediateDiffer()

    //    Cells management
    val cells = arrayListOf<Cell<*>>()
    /**
     * Keeps one cell per view type, and the last one in the list wins; onCreateViewHolder asks it
     * to inflate, so every type on screen needs an entry.
     */
    private val cellsByType = SparseArrayCompat<Cell<*>>()

    //    Snapshot of the current cells
    private val snapshot = arrayListOf<Pair<String, Int>>()

    init {
        // RecyclerView holds back restoring saved scroll state until the adapter has items.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    fun addCell(cell: Cell<*>) {
        cells.toMutableList().also {
            it.add(cell)
            updateCells(it)
        }
    }

    override fun getItemCount(): Int {
        return cells.size
    }

    override fun getItemViewType(position: Int): Int {
        return cells[position].viewType
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun cancel() {
        differ.cancel()
    }


    private fun applyDiff(result: DiffUtil.DiffResult, newModels: List<Cell<*>>) {
        // The data is replaced before dispatchUpdatesTo, so the counts and cells RecyclerView
        // reads while handling the notifications already match the new list.
        cells.clear()
        cellsByType.clear()
        snapshot.clear()
        newModels.forEach {
            cells.add(it)
            cellsByType.put(it.viewType, it)
            // The hash is recorded now, so a cell whose state changes later is caught on refresh:
            // an item "a" stored with hash 5 that now computes 7 is reported as changed.
            snapshot.add(it.itemId to it.getContentHash())
        }
        result.dispatchUpdatesTo(this)
    }

    fun updateCells(newModels: List<Cell<*>>) {
        cancel()
        differ.submitDiff(
            ModelDiffCallback(snapshot, newModels)
        ) {
            applyDiff(it, newModels)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return cellsByType[viewType]!!.createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (cells[position] as Cell<RecyclerView.ViewHolder>).bind(holder, position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A payload is present only when the new cell has partialBind; when there is none, or
        // bindPayloads declines, super does a full bind through the two-argument overload.
        if (payloads.isEmpty() || !(cells[position] as Cell<RecyclerView.ViewHolder>).bindPayloads(holder, position, payloads)) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun getCell(index: Int): Cell<*>? {
        // Returns null for any index at or past the end.
        return if (index < cells.size) cells[index] else null
    }

    fun refresh() {
        // Re-submits the same cell objects; only the stored snapshot lets changed hashes show up.
        updateCells(cells.toList())
    }
}
