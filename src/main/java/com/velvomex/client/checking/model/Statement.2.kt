package com.velvomex.client.checking.model

import java.time.LocalDate
import java.time.YearMonth

/**
 * A monthly checking statement of an account. [id] is null when the statement
 * is only known by its [yearMonth].
 */
data class Statement(
    val yearMonth: YearMonth,
    val accountId: DomainAccountId,
    val periodStart: LocalDate,
    val periodEnd: LocalDate,
    val id: DomainStatementRequestId?,
)
