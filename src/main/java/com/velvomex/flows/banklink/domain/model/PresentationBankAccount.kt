/*
 * Groups three non-null display strings describing one bank account.
 */
package com.velvomex.flows.banklink.domain.model

data class PresentationBankAccount(
    val bankName: String,
    val accountName: String,
    val maskedAccountNumber: String
)
