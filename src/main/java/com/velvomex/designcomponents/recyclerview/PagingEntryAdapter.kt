/*
 * A paging adapter that reads items, counts and view types from its own AsyncPagingDataDiffer
 * instead of the inherited one. Data must therefore arrive through submitPagingData. View holders
 * are created by a sample Cell of the requested view type, which is looked up from a cache filled
 * from the differ's loaded snapshot.
 */
package com.velvomex.designcomponents.recyclerview

import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.Lifecycle
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.CellItemCallback

/**
 * The suppression covers casting CellItemCallback to the callback type for Cell<ViewHolder>.
 */
@Suppress("UNCHECKED_CAST")
class PagingEntryAdapter : PagingDataAdapter<Cell<ViewHolder>, ViewHolder>(CellItemCallback() as DiffUtil.ItemCallback<Cell<ViewHolder>>) {

    /**
     * AdapterListUpdateCallback passes the differ's insert, remove, move and change events on to
     * this adapter.
     */
    private val differ = AsyncPagingDataDiffer(CellItemCallback() as DiffUtil.ItemCallback<Cell<ViewHolder>>, AdapterListUpdateCallback(this))
    /**
     * Keeps one sample Cell per view type, so a holder can be created from the view type alone.
     */
    private val viewTypeCache = SparseArrayCompat<Cell<ViewHolder>>()

    /**
     * Find a Cell capable of instantiating ViewHolder instances for a given view type,
     * filling the cache from the current snapshot when it is not cached yet.
     * @param position The view type of the requested ViewHolder
     */
    private fun findDelegate(position: Int): Cell<ViewHolder>? {
        return viewTypeCache.get(position) ?: run {
            // On a miss, records every loaded item in the snapshot. A later item with the same
            // view type replaces an earlier one, and placeholders are not in this list.
            differ.snapshot().items.forEach {
                viewTypeCache.put(it.viewType, it)
            }
            // This is null when no loaded item has the type, and then onCreateViewHolder throws.
            return@run viewTypeCache.get(position)
        }
    }

    fun submitPagingData(lifecycle: Lifecycle, pagingData: PagingData<Cell<ViewHolder>>) {
        differ.submitData(lifecycle, pagingData)
    }

    override fun getItemCount(): Int {
        return differ.itemCount
    }

    override fun getItemViewType(position: Int): Int {
        // getItem returns null for a placeholder, so the !! requires paging data that holds no
        // placeholders.
        return differ.getItem(position)!!.viewType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        differ.getItem(position)!!.bind(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return findDelegate(viewType)!!.createViewHolder(parent)
    }
}
