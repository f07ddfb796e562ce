/*
 * Holds one security shown in a tip: its card identifiers, display text, ticker, image, return and
 * type, plus any nested featured securities.
 */
package com.velvomex.client.brokerage.model.tip

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.CardId
import com.velvomex.client.brokerage.model.CardUuid
import com.velvomex.client.brokerage.model.card.InvestmentType
import java.net.URL

/**
 * When read from JSON, description, oneYearReturn and featuredSecurities may be null or absent;
 * every other property is required.
 */
@JsonClass(generateAdapter = true)
data class TipSecurity(
    val cardId: CardId,
    val cardUuid: CardUuid,
    val name: String,
    val description: String?,
    val tickerSymbol: String,
    val imageUrl: URL,
    val oneYearReturn: Float?,
    val investmentType: InvestmentType,
    val featuredSecurities: List<TipFeaturedSecurity>?
)
