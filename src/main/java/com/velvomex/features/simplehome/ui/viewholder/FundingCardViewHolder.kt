/*
 * Renders a funding card row whose icon, title and colour scheme are chosen on each bind. The
 * FundingCTA passed to bind picks both a card background colour and a title text colour. Each
 * colour is looked up from a theme attribute through the item view's context, so the colours
 * follow the active theme. Taps anywhere on the row call the card listener.
 */
package com.velvomex.features.simplehome.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.load as bindImage
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.tokenexpress.common.TokenExpressAttrs
import com.velvomex.features.simplehome.R
import com.velvomex.features.simplehome.databinding.FundingCardBinding
import com.velvomex.features.simplehome.ui.util.FundingCTA
import com.velvomex.uicore.extensions.resolveThemeColor

class FundingCardViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = FundingCardBinding.bind(itemView)

    fun bind(
        title: CharSequence,
        icon: ImageResource.IdResource,
        fundingCta: FundingCTA,
        cardListener: () -> Unit,
    ) {
        binding.icon.bindImage(icon)
        // Both colour lookups are exhaustive when expressions over FundingCTA, so a new constant
        // must be given an attribute in each of them before this compiles.
        binding.fundingCard.setCardBackgroundColor(getCardBackgroundColor(fundingCta))
        binding.title.setTextColor(getTextColor(fundingCta))
        binding.title.text = title

        // A view holds only one click listener, so each bind replaces the listener left by the
        // previous item when the holder is recycled.
        itemView.setOnClickListener { cardListener() }
    }

    private fun getCardBackgroundColor(cta: FundingCTA): Int =
        when (cta) {
            FundingCTA.ADD_CASH -> itemView.context.resolveThemeColor(TokenExpressAttrs.addCashBackgroundColor)
            FundingCTA.FIND_INVESTMENTS -> itemView.context.resolveThemeColor(TokenExpressAttrs.smartPortfolioBackgroundColor)
            FundingCTA.SETUP_AUTO_INVEST -> itemView.context.resolveThemeColor(TokenExpressAttrs.autoInvestBackgroundColor)
            FundingCTA.EARN_STOCK -> itemView.context.resolveThemeColor(TokenExpressAttrs.earnStockBackgroundColor)
        }

    private fun getTextColor(cta: FundingCTA): Int =
        when (cta) {
            FundingCTA.ADD_CASH -> itemView.context.resolveThemeColor(TokenExpressAttrs.addCashTextColor)
            FundingCTA.FIND_INVESTMENTS -> itemView.context.resolveThemeColor(TokenExpressAttrs.smartPortfolioTextColor)
            FundingCTA.SETUP_AUTO_INVEST -> itemView.context.resolveThemeColor(TokenExpressAttrs.autoInvestTextColor)
            FundingCTA.EARN_STOCK -> itemView.context.resolveThemeColor(TokenExpressAttrs.earnStockTextColor)
        }

    /**
     * This field is named layoutId, unlike id in the other holders' Layout enums.
     */
    enum class Layout(val layoutId: Int) {
        DEFAULT(R.layout.funding_card)
    }
}
