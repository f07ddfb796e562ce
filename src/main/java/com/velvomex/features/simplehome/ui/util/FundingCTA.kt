package com.velvomex.features.simplehome.ui.util

/**
 * CTAs for the Funding Card
 */
enum class FundingCTA {
    /**
     * Each value picks this card's background and text colors in FundingCardViewHolder.
     */
    ADD_CASH,
    FIND_INVESTMENTS,
    SETUP_AUTO_INVEST,
    EARN_STOCK
}
