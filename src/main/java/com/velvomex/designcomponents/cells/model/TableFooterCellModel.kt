package com.velvomex.designcomponents.cells.model

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.TableFooterViewHolder
import com.velvomex.designcomponents.cells.holder.TableFooterViewHolder.Layout

/**
 * A table footer
 *
 * @param layout The layout type
 * @param text The CharSequence to display
 * @param onClick Callback when clicking on the text in the UI
 */
class TableFooterCellModel(
    layout: Layout,
    private val text: CharSequence,
    private val onClick: (() -> Unit)?,
) : Cell<RecyclerView.ViewHolder>(layoutRes = layout.id) {

    /**
     * The holder must be a TableFooterViewHolder from createHolder, or the cast throws.
     */
    override fun onBind(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) = bindTableFooter(holder as TableFooterViewHolder, position)

    /**
     * onClick goes to the holder as is, null included. The layout only chooses the view type.
     */
    @VisibleForTesting
    fun bindTableFooter(
        holder: TableFooterViewHolder,
        position: Int,
    ) = holder.setContent(
        text = text,
        onClick = onClick,
    )

    override fun createHolder(view: View): TableFooterViewHolder = TableFooterViewHolder(view)
}
