/*
 * Wraps one investment suggestion as a list cell. It keeps the title and ticker and passes them
 * unchanged on each bind to a tile holder that it creates from the inflated view.
 */
package com.velvomex.productaddon.retire.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.productaddon.retire.ui.viewholder.AddOnInvestSuggestionViewHolder

/**
 * The layout defaults to the tile's only entry, so callers usually supply just the title and
 * ticker.
 */
class AddOnInvestSuggestionViewModel(
    layout: AddOnInvestSuggestionViewHolder.Layout = AddOnInvestSuggestionViewHolder.Layout.DEFAULT,
    private val investmentTitle: String,
    private val investmentTicker: String,
) : Cell<AddOnInvestSuggestionViewHolder>(layout.layoutId) {

    override fun onBind(holder: AddOnInvestSuggestionViewHolder, position: Int) {
        bindItemViewHolder(holder, position)
    }

    private fun bindItemViewHolder(holder: AddOnInvestSuggestionViewHolder, position: Int) {
        holder.bind(
            investmentTitle = investmentTitle,
            investmentTicker = investmentTicker
        )
    }

    override fun createHolder(view: View): AddOnInvestSuggestionViewHolder =
        AddOnInvestSuggestionViewHolder(view)
}
