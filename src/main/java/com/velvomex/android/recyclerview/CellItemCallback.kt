/*
 * Compares cells for DiffUtil: the same item when the itemId strings are equal, the same content
 * when getContentHash values are equal, so distinct cells with equal hashes count as unchanged.
 */
package com.velvomex.android.recyclerview

import androidx.recyclerview.widget.DiffUtil

class CellItemCallback : DiffUtil.ItemCallback<Cell<*>>() {
    override fun areContentsTheSame(oldItem: Cell<*>, newItem: Cell<*>): Boolean {
        return hasSameContent(oldItem, newItem)
    }

    override fun areItemsTheSame(oldItem: Cell<*>, newItem: Cell<*>): Boolean {
        return hasSameId(oldItem, newItem)
    }

    fun hasSameContent(oldItem: Cell<*>, newItem: Cell<*>): Boolean {
        return oldItem.getContentHash() == newItem.getContentHash()
    }

    fun hasSameId(oldItem: Cell<*>, newItem: Cell<*>): Boolean {
        return oldItem.itemId == newItem.itemId
    }

}
