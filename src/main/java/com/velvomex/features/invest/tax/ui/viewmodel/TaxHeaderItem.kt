package com.velvomex.features.invest.tax.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.tax.ui.viewholder.TaxHeaderViewHolder

/**
 * Represents a tax header item in the tax screen.
 *
 * @param layout The layout to be used for this item.
 * @param warningText The warning text to be set in the UI Element.
 * @param clickListener Lambda run when the user taps the header.
 */
class TaxHeaderItem(
    private val layout: TaxHeaderViewHolder.Layouts = TaxHeaderViewHolder.Layouts.DEFAULT,
    private val warningText: String,
    private val clickListener: () -> Unit
) : Cell<TaxHeaderViewHolder>(layout.layoutId) {

    /**
     * The view must come from layout.layoutId, since TaxHeaderViewHolder binds it with
     * InvestTaxBinding.
     */
    override fun createHolder(view: View) = TaxHeaderViewHolder(view)

    /**
     * Position is ignored, so the header binds the same text and callback wherever it sits.
     */
    override fun onBind(
        holder: TaxHeaderViewHolder,
        position: Int
    ) {
        holder.bind(
            warningText = warningText,
            onTaxDocumentClick = clickListener
        )
    }
}
