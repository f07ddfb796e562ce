/*
 * Diffs recorded id and hash pairs against new cells, so the old side reflects the state at the
 * last apply even when the same cell objects are passed in again.
 */
package com.velvomex.android.recyclerview

import androidx.recyclerview.widget.DiffUtil

class ModelDiffCallback(
    private val oldModels: List<Pair<String, Int>>,
    private val newModels: List<Cell<*>>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldModels[oldItemPosition].second == newModels[newItemPosition].getContentHash()
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldModels[oldItemPosition].first == newModels[newItemPosition].itemId
    }

    /**
     * DiffUtil asks for this only for items that match but have different hashes; the value is
     * non-null only for partialBind cells.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return newModels[newItemPosition].changePayload
    }

    override fun getNewListSize(): Int = newModels.size

    override fun getOldListSize(): Int = oldModels.size

}
