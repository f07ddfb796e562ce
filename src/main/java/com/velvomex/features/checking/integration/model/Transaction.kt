/*
 * Immutable record of one checking transaction: posting date, type text, memo, status and amount,
 * with isCredit giving direction separately and a category that may be null.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.features.checking.transactions.shared.model.TransactionId2
import com.velvomex.utils.MoneyLegacy
import java.time.LocalDate

data class Transaction(
    val id: TransactionId2,
    val posted: LocalDate,
    val typeDescription: String,
    val memo: String,
    val status: TransactionStatusType,
    val isCredit: Boolean,
    val amount: MoneyLegacy,
    val category: TransactionCategory?,
)
