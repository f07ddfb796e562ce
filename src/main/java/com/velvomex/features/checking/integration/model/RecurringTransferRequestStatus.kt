/*
 * Request outcome. The transfer in Completed is nullable, so a completed request need not carry
 * one.
 */
package com.velvomex.features.checking.integration.model

sealed class RecurringTransferRequestStatus {
    class Completed(
        val recurringTransfer: RecurringTransfer?,
    ) : RecurringTransferRequestStatus()

    object NotCompleted : RecurringTransferRequestStatus()
}
