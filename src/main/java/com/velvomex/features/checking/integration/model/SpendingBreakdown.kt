/*
 * Pairs one transaction category with a money amount, one entry in a spending breakdown.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.utils.MoneyLegacy

data class SpendingBreakdown(
    val category: TransactionCategory,
    val amount: MoneyLegacy,
)
