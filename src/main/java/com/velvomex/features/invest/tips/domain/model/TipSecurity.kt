package com.velvomex.features.invest.tips.domain.model

import java.net.URL

/**
 * Only description, oneYearReturn and featuredSecurities may be null; every other field is always
 * set.
 */
internal data class TipSecurity(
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
