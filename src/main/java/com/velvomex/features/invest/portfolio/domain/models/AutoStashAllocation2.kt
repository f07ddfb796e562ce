/*
 * Holds one card's allocation as a raw float and a preformatted string.
 */
package com.velvomex.features.invest.portfolio.domain.models

data class AutoStashAllocation2(val cardName: String, val amount: Float, val amountFormatted: String)
