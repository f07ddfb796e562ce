/*
 * Shows one top-holding title/value pair by writing plain text into the two detail views. Unlike
 * OverviewItemViewHolder, which uses the same binding, it does not process links.
 */
package com.velvomex.features.invest.card.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.card.InvestCardLayouts
import com.velvomex.features.invest.card.databinding.InvestCardDetailBinding

class TopHoldingItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(val id: Int) {
        DEFAULT(InvestCardLayouts.topHoldingItem)
    }

    private val binding: InvestCardDetailBinding = InvestCardDetailBinding.bind(itemView)

    /**
     * Overwrites both texts on every call, so a recycled row keeps no earlier content.
     */
    fun setInfo(infoTitle: CharSequence, infoValue: CharSequence) = with(binding) {
        textView1.text = infoTitle
        textView2.text = infoValue
    }
}
