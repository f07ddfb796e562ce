/*
 * Models a spacing cell whose one Layout value both selects the inflated layout resource, through
 * the Cell constructor, and is passed to SpacingViewHolder.setSpacing on every bind.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout

/**
 * A spacing between cells.
 *
 * @param layout The layout.
 */
class SpacingCellModel(
    private val layout: Layout,
) : Cell<RecyclerView.ViewHolder>(layoutRes = layout.id) {

    /**
     * The cast relies on createHolder having built the holder, so any other holder type throws
     * ClassCastException.
     */
    override fun onBind(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) = bindSpacing(holder as SpacingViewHolder, position)

    @VisibleForTesting
    fun bindSpacing(
        holder: SpacingViewHolder,
        position: Int,
    ) = holder.setSpacing(layout)

    override fun createHolder(view: View) = SpacingViewHolder(view)
}
