/*
 * Result of an active-account request; bankAccount defaults to null.
 */
package com.velvomex.client.banklink.model

data class ActiveBankAccountResponse(
    val isSuccess: Boolean = false,
    val status: Int = 0,
    val bankAccount: ActiveBankAccount? = null
)
