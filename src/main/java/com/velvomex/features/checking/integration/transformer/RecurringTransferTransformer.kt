/*
 * Converts recurring transfer API models into domain models with a typed status, returning Either
 * with errors on the left. Both public methods share one private mapper, which logs an unknown
 * status to the crash reporter and substitutes one in-app error; both lateinit fields must be set
 * before mapping.
 */
package com.velvomex.features.checking.integration.transformer

import arrow.core.Either
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.features.checking.integration.model.RecurringTransfer
import com.velvomex.features.checking.integration.model.RecurringTransferStatus
import com.velvomex.features.checking.integration.model.response.RecurringTransferResponse
import com.velvomex.features.checking.integration.model.response.RecurringTransferUpdateResponse
import com.velvomex.repo.shared.ErrorResults

class RecurringTransferTransformer {

    lateinit var inAppErrorFactory: InAppErrorFactory

    lateinit var crashLogger: CrashReporter

    private fun mapTransfer(
        recurringTransfer: RecurringTransfer,
    ): Either<List<Errors>, RecurringTransfer> {
        // fold sends a failed status conversion to logging plus one max-code error, and a success
        // to a rebuilt transfer whose other fields are copied unchanged.
        return RecurringTransferStatus.fromApiModel(recurringTransfer.status).fold(
            { error ->
                crashLogger.recordExceptionWithMessages(error)
                ErrorResults.fromErrors(listOf(inAppErrorFactory.createMaxCodeError()))
            },
            { status ->
                ErrorResults.wrapValue(
                    RecurringTransfer(
                        amount = recurringTransfer.amount,
                        frequency = recurringTransfer.frequency,
                        status = status,
                        nextTransferDate = recurringTransfer.nextTransferDate,
                    ),
                )
            },
        )
    }

    fun mapResponse(
        response: RecurringTransferResponse,
    ): Either<List<Errors>, RecurringTransfer?> {
        // A response without a transfer is a success holding null, not an error; only a present
        // transfer can fail.
        return response.recurringTransfer?.let(::mapTransfer) ?: ErrorResults.wrapValue(null)
    }

    fun mapUpdateResponse(
        response: RecurringTransferUpdateResponse,
    ): Either<List<Errors>, RecurringTransfer> {
        // The transfer is non-null here, so a successful result always holds a transfer.
        return mapTransfer(response.recurringTransfer)
    }
}
