package com.velvomex.features.banklink.repo.model

import java.util.UUID

/** The user's answer for one automatic transfer: keep it on the linked bank or not. */
data class AutoTransactionRequest(
    val authorized: Boolean,
    val accountType: AccountType,
    val destinationAccountId: UUID,
)
