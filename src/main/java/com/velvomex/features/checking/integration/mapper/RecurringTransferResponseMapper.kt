/*
 * Converts a client recurring-transfer response to the domain model, mapping the transfer with
 * RecurringTransferMapper only when one is present.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.RecurringTransferResponse
import com.velvomex.client.checking.model.RecurringTransferResponse as ClientRecurringTransferResponse

public class RecurringTransferResponseMapper(
    private val recurringTransferMapper: RecurringTransferMapper,
) {
    /**
     * A missing transfer stays null, while a present one with UNKNOWN status makes the status
     * mapper throw.
     */
    public fun toDomain(clientModel: ClientRecurringTransferResponse): RecurringTransferResponse =
        RecurringTransferResponse(
            recurringTransfer = clientModel.recurringTransfer?.let(recurringTransferMapper::toDomain),
        )
}
