/*
 * Maps the client confirmation response to the domain response by handing its confirmation to
 * RecurringTransferConfirmationMapper, which converts the source, destination, amount, frequency
 * and start date.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.RecurringTransferConfirmationResponse

class RecurringTransferConfirmationResponseMapper(
    private val recurringTransferConfirmationMapper: RecurringTransferConfirmationMapper
) {
    fun toDomain(clientModel: com.velvomex.client.checking.model.RecurringTransferConfirmationResponse) =
        RecurringTransferConfirmationResponse(
            confirmation = recurringTransferConfirmationMapper.toDomain(clientModel.confirmation)
        )
}
