/*
 * Pairs an automation status with an optional first execution date.
 */
package com.velvomex.api.transferrouter.model

import java.time.LocalDate

data class AutomatedTransfer(
    val status: AutomatedTransferStatus,
    val firstAvailableExecutionDate: LocalDate?
) {
}
