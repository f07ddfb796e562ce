/*
 * Holds a list of child cells and hands them to a TileContainerViewHolder, which renders them as a
 * nested group.
 */
package com.velvomex.features.checking.home.ui.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.home.ui.cell.viewholder.TileContainerViewHolder
import java.util.Objects

open class TileContainerCell(
    layout: TileContainerViewHolder.Layout = TileContainerViewHolder.Layout.DEFAULT,
    private val cellModels: List<Cell<*>>
) : Cell<TileContainerViewHolder>(layout.id) {
    /**
     * The hash combines itemId with the child list, so changing either one changes the content
     * hash.
     */
    override fun getContentHash(): Int = Objects.hash(itemId, cellModels)

    override fun onBind(holder: TileContainerViewHolder, position: Int) {
        // The cast is unchecked and erased at runtime. It only lets the list be passed to bind,
        // which takes cells of any ViewHolder type.
        @Suppress("UNCHECKED_CAST")
        holder.bind(cellModels as List<Cell<RecyclerView.ViewHolder>>)
    }

    override fun createHolder(view: View): TileContainerViewHolder {
        return TileContainerViewHolder(view)
    }
}
