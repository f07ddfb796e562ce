/*
 * Describes a container cell holding a title, a description and a list of child cells of any Cell
 * type. The layout's id and false go to Cell, and on bind all three values go to a
 * TopHoldingContainerViewHolder through setContent.
 */
package com.velvomex.features.invest.card.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.card.ui.viewholder.TopHoldingContainerViewHolder
import com.velvomex.features.invest.card.ui.viewholder.TopHoldingContainerViewHolder.Layout

class TopHoldingContainerViewModel(
    private val layout: Layout = Layout.DEFAULT,
    private val title: CharSequence,
    private val description: CharSequence,
    private val viewModels: List<Cell<*>>,
) : Cell<TopHoldingContainerViewHolder>(layout.id, false) {

    public override fun createHolder(view: View): TopHoldingContainerViewHolder {
        return TopHoldingContainerViewHolder(view)
    }

    override fun onBind(holder: TopHoldingContainerViewHolder, position: Int) {
        holder.setContent(title, description, viewModels)
    }

}
