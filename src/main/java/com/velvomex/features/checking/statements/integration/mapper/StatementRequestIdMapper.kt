/*
 * Produces client StatementRequestIds either from a domain id's value as text or from a year and
 * month formatted as text.
 */
package com.velvomex.features.checking.statements.integration.mapper

import com.velvomex.client.checking.model.StatementRequestId
import com.velvomex.features.checking.statements.domain.model.DomainStatementRequestId
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class StatementRequestIdMapper() {
    companion object {
        /**
         * uuuu is the year and MM the zero-padded month, so March 2024 becomes "2024-03".
         */
        private val yearMonthFormatter = DateTimeFormatter.ofPattern("uuuu-MM")
    }

    fun fromStatementId(
        statementId: DomainStatementRequestId
    ): StatementRequestId = StatementRequestId(statementId.value.toString())

    fun fromYearMonth(
        yearMonth: YearMonth
    ): StatementRequestId = StatementRequestId(yearMonth.format(yearMonthFormatter))
}
