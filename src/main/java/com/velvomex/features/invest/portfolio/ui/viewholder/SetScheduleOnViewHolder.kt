/*
 * Fills the card for a schedule that is on or paused. Both Layout entries share the same bind. The
 * two nullable lines go through setTextOrHide, while the required header and body text always go
 * through setTextWithLinks. A tap anywhere on the card calls the listener.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.portfolio.PortfolioLayoutIds
import com.velvomex.features.invest.portfolio.databinding.PortfolioCardDetailBinding
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.ui.core.extensions.setTextWithLinks

class SetScheduleOnViewHolder(itemView: View) :
    RecyclerView.ViewHolder(
        itemView,
    ) {
    enum class Layout(val id: Int) {
        ON(PortfolioLayoutIds.setScheduleOn),
        PAUSED(PortfolioLayoutIds.setSchedulePaused),
    }

    private val binding =
        PortfolioCardDetailBinding.bind(
            itemView,
        )

    @Suppress("ArgumentListWrapping")
    fun bind(
        body: CharSequence?,
        actionBodyAlt: CharSequence?,
        headerText: CharSequence,
        bodyText: CharSequence,
        listener: () -> Unit,
    ) {
        // body goes to firstText and actionBodyAlt goes to secondText. These two are distinct from
        // bodyText, which fills thirdText further down.
        setTextOrHide(
            binding.firstText,
            body,
        )
        setTextOrHide(
            binding.secondText,
            actionBodyAlt,
        )
        binding.headerText.setTextWithLinks(headerText)
        binding.thirdText.setTextWithLinks(bodyText)
        binding.root.setOnClickListener { listener() }
    }
}
