package com.velvomex.features.banklink.repo.model

import java.net.URL
import java.time.LocalDate
import java.util.UUID

/** An automatic transfer the newly linked bank would fund. */
data class AutoTransaction(
    val status: StrategyStatus,
    val title: String,
    val description: String,
    val nextExecutionDateHeader: LocalDate?,
    val accountType: AccountType,
    val destinationAccountId: UUID,
    val symbolUrl: URL?,
)
