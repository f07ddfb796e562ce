/*
 * Describes a container cell with a title, a description and a list of transaction cells. The
 * layout's id and false go to Cell, and on bind all three values go to a
 * TransactionContainerViewHolder through setContent.
 */
package com.velvomex.features.invest.card.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.card.ui.viewholder.TransactionContainerViewHolder
import com.velvomex.features.invest.card.ui.viewholder.TransactionContainerViewHolder.Layout

class TransactionContainerViewModel(
    private val layout: Layout,
    private val title: String,
    private val description: String,
    private val models: List<TransactionViewModel>,
) : Cell<TransactionContainerViewHolder>(layout.id, false) {

    public override fun createHolder(view: View): TransactionContainerViewHolder {
        return TransactionContainerViewHolder(view)
    }

    override fun onBind(holder: TransactionContainerViewHolder, position: Int) {
        // Children are typed TransactionViewModel, unlike the top-holding container, which accepts
        // any Cell.
        holder.setContent(title, description, models)
    }

}
