/*
 * Internal cell that shows a warning card with one description text, using the DEFAULT layout
 * unless another Layout is given.
 */
package com.velvomex.features.settings.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.settings.ui.viewholder.WarningCardViewHolder

internal class WarningCardItem(
    layout: WarningCardViewHolder.Layout = WarningCardViewHolder.Layout.DEFAULT,
    private val description: CharSequence,
) : Cell<WarningCardViewHolder>(layout.layoutId) {

    /**
     * Only the description is bound, so any other content of the card comes from the layout.
     */
    override fun onBind(holder: WarningCardViewHolder, position: Int) {
        holder.setDescription(description)
    }

    override fun createHolder(view: View): WarningCardViewHolder {
        return WarningCardViewHolder(view)
    }
}
