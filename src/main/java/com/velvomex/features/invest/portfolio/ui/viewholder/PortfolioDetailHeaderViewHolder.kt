/*
 * Binds a portfolio detail header with a single-segment progress bar, amount and description text,
 * a primary button and an optional secondary button. The primary button is wired on every bind.
 * Everything is set on each bind through one binding made at construction, so recycled headers
 * carry no state from earlier items.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.views.model.ProgressElement
import com.velvomex.features.invest.portfolio.PortfolioLayoutIds
import com.velvomex.features.invest.portfolio.PortfolioSizeIds
import com.velvomex.features.invest.portfolio.databinding.PortfolioFooterBinding
import com.velvomex.ui.core.extensions.setTextOrHide

class PortfolioDetailHeaderViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    enum class Layouts(
        val layoutId: Int,
    ) {
        DEFAULT(
            layoutId = PortfolioLayoutIds.portfolioDetailHeader,
        ),
    }

    private val binding = PortfolioFooterBinding.bind(itemView)

    fun bind(
        percent: Float,
        amount: CharSequence,
        description: CharSequence,
        primaryCta: CharSequence,
        primaryCtaListener: () -> Unit,
        secondaryCta: CharSequence?,
        secondaryCtaListener: (() -> Unit)?,
    ) {
        with(binding) {
            // The progress view takes a list of elements. Here one element carries the percent and
            // a spacing dimension id, and refresh is called after the elements change.
            progressView.setProgressElements(
                listOf(ProgressElement(percent, PortfolioSizeIds.cardSpacing)),
            )
            progressView.refresh()
            valueText.text = amount
            titleText.text = description
            primaryButton.text = primaryCta
            primaryButton.setOnClickListener {
                primaryCtaListener.invoke()
            }
            binding.secondaryButton.setTextOrHide(secondaryCta)
            // This listener is set whatever secondaryCta is; when secondaryCtaListener is null, a
            // tap does nothing.
            binding.secondaryButton.setOnClickListener {
                secondaryCtaListener?.invoke()
            }
        }
    }
}
