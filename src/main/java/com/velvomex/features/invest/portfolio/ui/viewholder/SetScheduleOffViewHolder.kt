/*
 * Fills the card shown when a schedule is off. The header and body text go through
 * setTextWithLinks, and a tap anywhere on the card calls the listener.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.portfolio.PortfolioLayoutIds
import com.velvomex.features.invest.portfolio.databinding.PortfolioCardBinding
import com.velvomex.ui.core.extensions.setTextWithLinks

class SetScheduleOffViewHolder(itemView: View) :
    RecyclerView.ViewHolder(
        itemView,
    ) {
    enum class Layout(val id: Int) {
        DEFAULT(PortfolioLayoutIds.setScheduleOff),
    }

    private val binding =
        PortfolioCardBinding.bind(
            itemView,
        )

    @Suppress("ArgumentListWrapping")
    fun bind(
        headerText: CharSequence,
        bodyText: CharSequence,
        listener: () -> Unit,
    ) {
        binding.nameText.setTextWithLinks(headerText)
        binding.valueText.setTextWithLinks(bodyText)
        // The listener is set on the root view, and each bind replaces the previous one, so a tap
        // always calls the latest listener.
        binding.root.setOnClickListener { listener() }
    }
}
