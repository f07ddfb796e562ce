package com.velvomex.features.checking.transactions.shared.model

import com.velvomex.internal.models.Money2

/**
 * Used to hold information about money spent in a given category. Pairs a category and the amount spent
 * for that particular category.
 *
 * @property category the category to break down the spending for
 * @property amount amount spent in this category
 */
data class SpendingBreakdown2(
    val category: TransactionCategory2,
    val amount: Money2
) {
    /**
     * The printed text drops the 2 suffix, so log text matching on SpendingBreakdown still fits.
     */
    override fun toString(): String = "SpendingBreakdown(category=$category, amount=$amount)"
}
