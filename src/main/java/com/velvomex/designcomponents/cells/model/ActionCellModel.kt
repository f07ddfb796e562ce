/*
 * Binds a clickable row whose only per-item data is an optional click callback; the layout
 * resource comes from the given ClickableLayout.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ClickableViewHolder

class ActionCellModel(
    private val layout: ClickableViewHolder.ClickableLayout,
    private val onClick: (() -> Unit)? = null
) :
    Cell<ClickableViewHolder>(layoutRes = layout.layoutRes) {

    fun bindCell(holder: ClickableViewHolder, position: Int) {
        // Passes onClick even when it is null; nothing else is bound for this row.
        holder.setClickListener(onClick)
    }

    override fun onBind(holder: ClickableViewHolder, position: Int) = bindCell(holder, position)

    override fun createHolder(view: View) = ClickableViewHolder(view)
}
