/*
 * Fills one portfolio position summary from an InvestmentPosition and wires its title labels to
 * glossary callbacks. Each text view gets one field of the position, and the rate-of-return text
 * is colored by showPositiveColor. Layout offers a default and a custodian variant, both bound
 * through InvestCardSummaryBinding, so both must contain the same view ids.
 */
package com.velvomex.features.invest.card.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.card.InvestCardLayouts
import com.velvomex.features.invest.card.databinding.InvestCardSummaryBinding
import com.velvomex.features.invest.card.utils.model.GlossaryModel
import com.velvomex.features.invest.card.utils.model.InvestmentPosition
import com.velvomex.theme.ThemeAttributes
import com.velvomex.ui.core.extensions.resolveColorAttr

class PortfolioPositionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(val id: Int) {
        DEFAULT(InvestCardLayouts.portfolioPosition),
        CUSTODIAN(InvestCardLayouts.portfolioPositionCustodian)
    }

    private val binding: InvestCardSummaryBinding = InvestCardSummaryBinding.bind(itemView)

    /**
     * Both colors are resolved from the theme on first use and cached for the life of this holder.
     */
    private val positiveColor: Int by lazy { itemView.context.resolveColorAttr(ThemeAttributes.colorPositive) }
    private val negativeColor: Int by lazy { itemView.context.resolveColorAttr(ThemeAttributes.colorNegative) }

    /**
     * Only the rate-of-return text (textView9) changes color; with showPositiveColor false it
     * takes the negative color.
     */
    private fun applyRateColor(position: InvestmentPosition) {
        if (position.showPositiveColor) {
            binding.textView9.setTextColor(positiveColor)
        } else {
            binding.textView9.setTextColor(negativeColor)
        }
    }

    /**
     * Texts are assigned before listeners, and each call replaces the previous click listeners, so
     * a recycled holder never calls a stale position's callbacks.
     */
    fun bind(position: InvestmentPosition, glossary: GlossaryModel) = with(binding) {
        this.textView6.text = position.title
        this.textView5.text = position.currentValue
        this.textView12.text = position.totalGain
        this.textView9.text = position.rateOfReturn
        this.textView2.text = position.amountInvested
        this.textView4.text = position.averagePrice
        this.textView8.text = position.percentOfPortfolioValue
        this.textView11.text = position.sharesValue
        this.textView13.text = position.currentValueTitle
        this.textView1.text = position.amountInvestedTitle
        this.textView3.text = position.averagePriceTitle
        this.textView7.text = position.percentOfPortfolioTitle
        // The five title views set here are the only ones that get glossary click listeners below;
        // value views receive none.
        this.textView10.text = position.sharesTitle

        // color
        applyRateColor(position)

        // listener
        textView13.setOnClickListener {
            glossary.valueListener.invoke()
        }
        textView1.setOnClickListener {
            glossary.amountInvestedListener.invoke()
        }
        textView3.setOnClickListener {
            glossary.averagePriceListener.invoke()
        }
        textView7.setOnClickListener {
            glossary.percentageOfPortfolioListener.invoke()
        }
        textView10.setOnClickListener {
            glossary.sharesListener.invoke()
        }
    }

}
