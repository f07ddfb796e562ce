/*
 * Outcome of a link request: success flag, status code and an optional account.
 */
package com.velvomex.flows.banklink.domain.model

import com.velvomex.internal.models.BankAccount2

data class BankAccountResponse(
    val isSuccess: Boolean,
    val status: Int,
    val bankAccount: BankAccount2?
)
