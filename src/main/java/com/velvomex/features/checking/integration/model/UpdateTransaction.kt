/*
 * Carries only a TransactionCategory, so this update can change nothing else.
 */
package com.velvomex.features.checking.integration.model

data class UpdateTransaction(
    val category: TransactionCategory
)
