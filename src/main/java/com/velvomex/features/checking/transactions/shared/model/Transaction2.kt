/*
 * Holds one account transaction with its posting date, status, credit flag, amount and an optional
 * category. toString labels the credit field as isCredit.
 */
package com.velvomex.features.checking.transactions.shared.model

import com.velvomex.internal.models.Money2
import java.time.LocalDate

data class Transaction2(
    val id: TransactionId2,
    val posted: LocalDate,
    val typeDescription: String,
    val memo: String,
    val status: TransactionStatusType,
    val credit: Boolean,
    val amount: Money2,
    val category: TransactionCategory2?
) {
    override fun toString(): String =
        "Transaction(id=$id, posted=$posted, typeDescription=$typeDescription, memo=$memo, status=$status" +
            ", isCredit=$credit, amount=$amount, category=$category)"
}
