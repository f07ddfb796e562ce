/*
 * Holds one investment position as ready-to-show text: title and value pairs for each field, plus
 * gain and return. Every field is a CharSequence, so it can carry spans, except showPositiveColor.
 */
package com.velvomex.features.invest.card.utils.model

data class InvestmentPosition(
    val title: CharSequence,
    val currentValueTitle: CharSequence,
    val currentValue: CharSequence,
    val totalGain: CharSequence,
    val rateOfReturn: CharSequence,
    val amountInvestedTitle: CharSequence,
    val amountInvested: CharSequence,
    val averagePriceTitle: CharSequence,
    val averagePrice: CharSequence,
    val percentOfPortfolioTitle: CharSequence,
    val percentOfPortfolioValue: CharSequence,
    val sharesTitle: CharSequence,
    val sharesValue: CharSequence,
    val showPositiveColor: Boolean
)
