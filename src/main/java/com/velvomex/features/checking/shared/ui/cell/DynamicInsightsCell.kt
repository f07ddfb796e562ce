package com.velvomex.features.checking.shared.ui.cell

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.shared.ui.cell.viewholder.DynamicInsightsViewHolder

/**
 * Displays a header, an optional subtitle, and the given data.
 *
 * @param layout The layout used for the cell
 * @param header The header text
 * @param subtitle An optional subtitle
 * @param data The data shown in the cell
 * @param onClick The function that runs when the cell is clicked
 */
class DynamicInsightsCell(
    private val layout: DynamicInsightsViewHolder.Layout = DynamicInsightsViewHolder.Layout.DEFAULT,
    private val header: CharSequence,
    private val subtitle: CharSequence? = null,
    private val data: List<@JvmSuppressWildcards Any>,
    private val onClick: (() -> Unit)? = null,
) : Cell<DynamicInsightsViewHolder>(layout.id) {

    /**
     * Holders carry no cell state; everything is set in bind.
     */
    override fun createHolder(view: View): DynamicInsightsViewHolder {
        return DynamicInsightsViewHolder(view)
    }

    /**
     * Every field is passed on each bind, so a recycled holder never keeps a previous cell's
     * subtitle or click handler.
     */
    override fun onBind(holder: DynamicInsightsViewHolder, position: Int) {
        holder.bind(
            header = header,
            subtitle = subtitle,
            data = data,
            onClick = onClick
        )
    }
}
