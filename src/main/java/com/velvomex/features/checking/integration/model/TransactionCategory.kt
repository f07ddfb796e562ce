/*
 * Pairs a category kind with its display name; equality compares both.
 */
package com.velvomex.features.checking.integration.model

data class TransactionCategory(
    val type: TransactionCategoryType,
    val name: String,
)
