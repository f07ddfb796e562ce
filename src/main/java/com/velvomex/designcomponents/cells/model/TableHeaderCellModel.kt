package com.velvomex.designcomponents.cells.model

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder.Layout

/**
 * A table header
 *
 * @param layout The layout type
 * @param title The title to display
 * @param subtitle The optional subtitle to show below [title]
 * @param showDivider If a divider line should be displayed
 */
class TableHeaderCellModel(
    private val layout: Layout = Layout.Header2,
    private val title: CharSequence,
    private val subtitle: CharSequence? = null,
    private val icon: IconResource? = null,
    private val showDivider: Boolean = false,
) : Cell<RecyclerView.ViewHolder>(layoutRes = layout.id) {

    /**
     * The holder must be a TableHeaderViewHolder from createHolder, or the cast throws.
     */
    override fun onBind(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) = bindTableHeader(holder as TableHeaderViewHolder, position)

    /**
     * Every bind passes all four values. Subtitle and icon may be null. Layout only chooses the
     * view type and is not sent to the holder.
     */
    @VisibleForTesting
    fun bindTableHeader(
        holder: TableHeaderViewHolder,
        position: Int,
    ) = holder.setHeader(
        title = title,
        subtitle = subtitle,
        iconRes = icon,
        isExpanded = showDivider,
    )

    override fun createHolder(view: View): TableHeaderViewHolder = TableHeaderViewHolder(view)
}
