package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

/**
 * Representation of the user's [TransactionCategory] of spending.
 *
 * @param category The transaction's category.
 * @param amount The [Money2] that user spent for the given [TransactionCategory].
 */
@JsonClass(generateAdapter = true)
public data class SpendingBreakdown(
    public val category: TransactionCategory,
    public val amount: Money2
)
