/*
 * Immutable description of one security: both card identifiers, name, ticker, image URL and
 * investment type are required, while description, one-year return and featured securities may be
 * null.
 */
package com.velvomex.features.invest.tips.domain.model

import com.velvomex.router.domain.model.CardId2
import com.velvomex.router.domain.model.CardUuid2
import java.net.URL

data class TipSecurity(
    val cardId: CardId2,
    val cardUuid: CardUuid2,
    val name: String,
    val description: String?,
    val tickerSymbol: String,
    val imageUrl: URL,
    val oneYearReturn: Float?,
    val investmentType: InvestmentType,
    val featuredSecurities: List<TipFeaturedSecurityModel>?,
)
