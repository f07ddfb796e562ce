/*
 * Carries one investment's name, description, optional return figure, icon URL and highlight flag
 * to a card view holder, binding them all at once together with the click listener. The content
 * hash uses the URL's string form, which avoids URL.hashCode, known to resolve the host name over
 * the network.
 */
package com.velvomex.features.invest.discover.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.discover.ui.viewholder.InvestmentCardByCategoryViewHolder
import java.net.URL
import java.util.Objects

class InvestmentCardByCategoryViewModel(
    layout: InvestmentCardByCategoryViewHolder.Layouts = InvestmentCardByCategoryViewHolder.Layouts.DEFAULT,
    private val name: CharSequence,
    private val description: CharSequence,
    private val returnPercent: Float?,
    private val iconUrl: URL,
    private val highlighted: Boolean? = false,
    private val listener: () -> Unit
) : Cell<InvestmentCardByCategoryViewHolder>(layout.layoutId, partialBind = false) {

    /**
     * The holder's parameter names differ: highlighted becomes isBookmarked and returnPercent
     * becomes amount. Both may be null, since highlighted is declared nullable even though it
     * defaults to false.
     */
    override fun onBind(holder: InvestmentCardByCategoryViewHolder, position: Int) {
        holder.bind(
            name = name,
            description = description,
            iconUrl = iconUrl,
            isBookmarked = highlighted,
            amount = returnPercent,
            listener = listener
        )
    }

    /**
     * The hash covers name, description, return, icon and highlight.
     */
    override fun getContentHash() = Objects.hash(name, description, returnPercent, iconUrl.toString(), highlighted)

    override fun createHolder(view: View): InvestmentCardByCategoryViewHolder {
        return InvestmentCardByCategoryViewHolder(view)
    }
}
