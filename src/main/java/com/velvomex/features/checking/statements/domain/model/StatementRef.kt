package com.velvomex.features.checking.statements.domain.model

import java.time.LocalDate
import java.time.YearMonth

/** A monthly statement of a checking account; without an id it is known by its month. */
data class StatementRef(
    val yearMonth: YearMonth,
    val accountId: DomainAccountId,
    val periodStart: LocalDate,
    val periodEnd: LocalDate,
    val id: DomainStatementRequestId?,
)

data class DomainAccountId(val value: java.util.UUID)

data class DomainStatementRequestId(val value: java.util.UUID)
