/*
 * Fills the contribution tracker. It shows a preformatted year contribution, a title line,
 * optional description and order lines, and a progress bar driven by the two integer values passed
 * to bind.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.portfolio.PortfolioLayoutIds
import com.velvomex.features.invest.portfolio.databinding.PortfolioLoadingBinding
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.utils.MoneyFormatter

class TrackerViewHolder(itemView: View) :
    RecyclerView.ViewHolder(
        itemView,
    ) {
    enum class Layout(val id: Int) {
        DEFAULT(PortfolioLayoutIds.tracker),
    }

    private val binding =
        PortfolioLoadingBinding.bind(
            itemView,
        )
    private val helper = MoneyFormatter()

    fun bind(
        yearContribution: String,
        progressScale: Int,
        progressRange: Int,
        contributionLeftText: CharSequence,
        desc: CharSequence?,
        order: CharSequence?,
    ) {
        // yearContribution arrives as an already formatted String and is set as-is, with no
        // formatting here.
        binding.firstText.text = yearContribution
        setTextOrHide(binding.messageText, desc)
        setTextOrHide(binding.secondText, order)
        binding.titleText.text = contributionLeftText
        // max is set before progress because ProgressBar clamps progress to max. For example, a
        // progressScale of 750 with a progressRange of 1000 fills three quarters of the bar.
        binding.progressBar.max = progressRange
        binding.progressBar.progress = progressScale
    }
}
