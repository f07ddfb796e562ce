/*
 * Describes a cell for one investment position: it keeps the position and glossary models, passes
 * the layout's id and false to Cell, and on bind gives both models to a
 * PortfolioPositionViewHolder.
 */
package com.velvomex.features.invest.card.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.card.ui.viewholder.PortfolioPositionViewHolder
import com.velvomex.features.invest.card.ui.viewholder.PortfolioPositionViewHolder.Layout
import com.velvomex.features.invest.card.utils.model.GlossaryModel
import com.velvomex.features.invest.card.utils.model.InvestmentPosition

class PortfolioPositionViewModel(
    private val layout: Layout,
    private val position: InvestmentPosition,
    private val glossary: GlossaryModel,
) : Cell<PortfolioPositionViewHolder>(layout.id, false) {

    public override fun createHolder(view: View): PortfolioPositionViewHolder {
        return PortfolioPositionViewHolder(view)
    }

    override fun onBind(holder: PortfolioPositionViewHolder, position: Int) {
        // this.position is required because the position parameter, the adapter index, shadows the
        // constructor property of the same name.
        holder.bind(this.position, this.glossary)
    }

}
