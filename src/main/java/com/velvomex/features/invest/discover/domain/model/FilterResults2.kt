/*
 * Holds one filter result row. It pairs the integer CardId2 with the CardUuid2 and adds display
 * fields, two image links and the year-to-date change.
 */
package com.velvomex.features.invest.discover.domain.model

import java.net.URL

data class FilterResults2(
    val id: CardId2,
    val cardUuid: CardUuid2,
    val tickerSymbol: String,
    val name: String,
    val bookmarked: Boolean,
    val imageUrl: URL,
    val largeImageUrl: URL,
    val yearToDateChangePercent: Double,
    val yearToDateChangePercentFormatted: String?,
    val investmentType: InvestmentType,
    val description: String?
) {
    override fun toString(): String =
        "FilterResults(id=$id, cardUuid=$cardUuid, tickerSymbol=$tickerSymbol, name=$name, bookmarked=$bookmarked, imageUrl=$imageUrl, largeImageUrl=$largeImageUrl, yearToDateChangePercent=$yearToDateChangePercent, yearToDateChangePercentFormatted=$yearToDateChangePercentFormatted, investmentType=$investmentType, description=$description)"
}
