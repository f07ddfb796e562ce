/*
 * The status shown in a transaction's details: its current type, a zoned time of last update and
 * an optional expected settlement date.
 */
package com.velvomex.features.checking.integration.model

import java.time.LocalDate
import java.time.ZonedDateTime

data class TransactionDetailsStatus(
    val type: TransactionStatusType,
    val updatedAt: ZonedDateTime,
    val expectedSettledOn: LocalDate?,
)
