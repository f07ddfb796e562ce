/*
 * Shows one title/value row of the invest card in a view inflated from the overview-item layout,
 * binding through InvestCardDetailBinding; both strings go through setTextWithLinks, so either may
 * carry links.
 */
package com.velvomex.features.invest.card.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.card.InvestCardLayouts
import com.velvomex.features.invest.card.databinding.InvestCardDetailBinding
import com.velvomex.ui.core.extensions.setTextWithLinks

class OverviewItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(val id: Int) {
        DEFAULT(InvestCardLayouts.overviewItem)
    }

    private val binding: InvestCardDetailBinding = InvestCardDetailBinding.bind(itemView)

    /**
     * Title goes to textView1 and value to textView2, and each call overwrites the previous row's
     * text.
     */
    fun setInfo(infoTitle: CharSequence, infoValue: CharSequence) {
        with(binding) {
            textView1.setTextWithLinks(infoTitle)
            textView2.setTextWithLinks(infoValue)
        }
    }

}
