/*
 * Cell for a tappable tag made of an icon and a text. Both values are wrapped in an
 * InvestmentTagState that is passed on full bind together with the listener, and alone on partial
 * bind. getContentHash mixes that state with the layout id.
 */
package com.velvomex.features.invest.card.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.card.ui.viewholder.InvestmentTagViewHolder

class InvestmentTagViewModel(
    private val layout: InvestmentTagViewHolder.Layout = InvestmentTagViewHolder.Layout.DEFAULT,
    private val asset: IconResource,
    private val text: CharSequence,
    private val listener: () -> Unit
) : Cell<InvestmentTagViewHolder>(
        layout.id,
        true
    ) {
    override fun createHolder(view: View): InvestmentTagViewHolder =
        InvestmentTagViewHolder(view)

    /**
     * Built once from the constructor values. Its fields are vals, so different tag content needs
     * a new cell.
     */
    private val tagState = InvestmentTagState(text, asset)

    override fun onBind(viewHolder: InvestmentTagViewHolder, position: Int) {
        viewHolder.bind(tagState, listener)
    }

    /**
     * Sum of the state hash and the layout id. For example, a state hash of 10 with layout id 5
     * gives 15. Int addition wraps around on overflow.
     */
    override fun getContentHash(): Int = tagState.hashCode() + layout.id


    override fun onPartialBind(viewHolder: InvestmentTagViewHolder, position: Int) {
        viewHolder.bindPartial(tagState)
    }

    /**
     * Equality and hashing cover both the text and the icon. Changing either one changes the
     * content hash.
     */
    data class InvestmentTagState(
        val text: CharSequence, val asset: IconResource
    ) {
        override fun toString(): String = "PartialBinding(text=$text, asset=$asset)"
    }

}
