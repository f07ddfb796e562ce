/*
 * Fills one investment row: it loads the card's icon from its URL, sets the card name, then fills
 * either the position views or the no-position views depending on userInvestment.hasPosition, and
 * finally attaches a click listener that hands back the card. bindInvestment and bindNoPosition
 * both write text1, text2, text4 (text and visibility), text6 and the pending indicator, so a
 * recycled holder never keeps values from the card it showed before. Layout holds the two layout
 * ids this row can be inflated from.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.api.alnozo.model.Card
import com.velvomex.base.resources.ColorResources
import com.velvomex.features.invest.portfolio.PortfolioLayoutIds
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.databinding.ImageRowBinding
import com.velvomex.picasso.ImageLoaderUtil
import java.net.URL

class PortfolioInvestmentViewHolder(itemView: View) :
    RecyclerView.ViewHolder(
        itemView,
    ) {
    companion object {
        /**
         * View.GONE hides a view and also removes the space it takes in the row.
         */
        private const val GONE_VISIBILITY = View.GONE
    }

    enum class Layout(val id: Int) {
        DEFAULT(PortfolioLayoutIds.portfolioInvestment),
        VARIANT(PortfolioLayoutIds.portfolioInvestmentVariant),
    }

    private val binding =
        ImageRowBinding.bind(
            itemView,
        )

    /**
     * Needs card.userInvestment to be non-null, since each !! throws NullPointerException
     * otherwise. For example, a percentOfStash of 0.4f takes the middle branch and shows the
     * less-than-one-percent string inside investmentSmallPercentOfStash, while 12.5f takes the
     * else branch and shows percentOfStashFormatted.
     */
    private fun bindInvestment(
        card: Card,
        rateOfReturn: CharSequence,
    ) {
        val context = itemView.context
        binding.text2.text =
            context.getString(
                PortfolioStrings.investmentInitialAmount,
                card.userInvestment!!.initialInvestmentFormatted,
            )

        // Shares from 0 up to below 1 percent get the shortened label
        val percentLine =
            when {
                // A negative share such as -2f shows percentOfStashFormatted, the same as a share
                // of 1 or more.
                card.userInvestment!!.percentOfStash < 0f -> {
                    itemView.context.getString(
                        PortfolioStrings.investmentPercentOfStash,
                        card.userInvestment!!.percentOfStashFormatted,
                    )
                }

                card.userInvestment!!.percentOfStash >= 0f && card.userInvestment!!.percentOfStash < 1.0f -> {
                    itemView.context.getString(
                        PortfolioStrings.investmentSmallPercentOfStash,
                        itemView.context.getString(PortfolioStrings.lessThanOnePercent),
                    )
                }

                else -> {
                    itemView.context.getString(
                        PortfolioStrings.investmentPercentOfStash,
                        card.userInvestment!!.percentOfStashFormatted,
                    )
                }
            }

        // The pending indicator shows only while a transaction is pending. text4 is made visible
        // explicitly because bindNoPosition hides it, and this holder may be reused.
        binding.view.visibility =
            if (card.userInvestment!!.hasPendingTransaction) View.VISIBLE else GONE_VISIBILITY
        binding.text4.visibility = View.VISIBLE
        binding.text4.text = percentLine

        binding.text1.text = card.userInvestment!!.currentValueFormatted
        binding.text6.text = rateOfReturn
    }

    /**
     * Clears text2, text4 and text6 to null and hides text4 and the pending indicator, so no
     * values from a previously bound investment stay on screen.
     */
    private fun bindNoPosition() {
        binding.text1.text =
            itemView.context.getString(
                PortfolioStrings.investmentNoPosition,
            )
        binding.view.visibility = GONE_VISIBILITY
        binding.text2.text = null
        binding.text4.visibility = GONE_VISIBILITY
        binding.text4.text = null
        binding.text6.text = null
    }

    @Suppress("ArgumentListWrapping")
    fun bind(
        card: Card, rateOfReturn: CharSequence, listener: (Card) -> Unit,
    ) {
        // If icon90x90b is not a valid URL, the constructor throws MalformedURLException before
        // any view is written.
        val url = URL(
            card.icon90x90b,
        )

        val imageLoader = com.velvomex.picasso.ImageLoaderUtil.getInstance()
        val imageView =
            binding.icon
        imageLoader.loadImageFromUrl(
            url,
            imageView,
        )
        binding.text3.text = card.name

        when {
            // userInvestment must also be non-null here. hasPosition decides which of the two fill
            // methods runs.
            card.userInvestment!!.hasPosition -> {
                bindInvestment(card, rateOfReturn)
            }

            else -> {
                bindNoPosition()
            }
        }
        // The listener is replaced on every bind, so a click reports this card and not an earlier
        // one.
        itemView.setOnClickListener { listener(card) }
    }
}
