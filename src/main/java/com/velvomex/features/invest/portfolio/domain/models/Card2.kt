/*
 * Links a card's UUID, name and image URL to an optional PortfolioHolding.
 */
package com.velvomex.features.invest.portfolio.domain.models

import java.net.URL

data class Card2(
    val cardUuid: CardUuid2,
    val name: String,
    val imageUrl: URL,
    val userInvestment: PortfolioHolding?
)
