/*
 * Bundles five no-argument callbacks, one for each position field, from value through shares.
 */
package com.velvomex.features.invest.card.utils.model

data class GlossaryModel(
    val valueListener: () -> Unit,
    val amountInvestedListener: () -> Unit,
    val averagePriceListener: () -> Unit,
    val percentageOfPortfolioListener: () -> Unit,
    val sharesListener: () -> Unit
)
