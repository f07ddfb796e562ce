/*
 * Pairs a transaction category type with its budgeted money amount.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.utils.MoneyLegacy

data class CategoryBudget internal constructor(
    val type: TransactionCategoryType,
    val amount: MoneyLegacy,
)
