/*
 * Holds the bank details sent to link an account; only accountOwner may be null.
 */
package com.velvomex.flows.banklink.domain.model

data class BankAccountRequestData(
    val routingNumber: String,
    val accountNumber: String,
    val accountType: String,
    val accountOwner: String?,
    val approvalMethod: String
)
