/*
 * Describes one content card row: the cell stores a title, an optional message, an optional icon
 * and an optional call to action, and on bind hands them unchanged to ContentCardViewHolder. The
 * chosen Layouts entry supplies the layout id passed to Cell.
 */
package com.velvomex.features.checking.transactions.ui.cell

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.transactions.ui.cell.viewholder.ContentCardViewHolder
import com.velvomex.ui.core.viewmodel.Cta2

class ContentCardCell(
    layout: ContentCardViewHolder.Layouts,
    private val title: CharSequence,
    private val message: CharSequence?,
    private val resources: IconResource?,
    private val buttonViewModel: Cta2?,
) : Cell<ContentCardViewHolder>(layout.layoutId) {

    override fun createHolder(view: View): ContentCardViewHolder = ContentCardViewHolder(view)

    override fun onBind(
        holder: ContentCardViewHolder,
        position: Int,
    ) {
        // The position is ignored. The same stored values are bound wherever the cell appears, so
        // a recycled holder gets all of its content overwritten.
        holder.bind(
            title = title,
            message = message,
            resources = resources,
            buttonViewModel = buttonViewModel,
        )
    }
}
