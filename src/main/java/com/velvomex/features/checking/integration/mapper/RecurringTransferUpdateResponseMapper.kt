package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.RecurringTransferUpdateResponse

class RecurringTransferUpdateResponseMapper(
    private val recurringTransferMapper: RecurringTransferMapper,
) {
    /**
     * Only the updated transfer is read from the client response, mapped through
     * RecurringTransferMapper.
     */
    fun fromClient(
        clientModel: com.velvomex.client.checking.model.RecurringTransferUpdateResponse,
    ): RecurringTransferUpdateResponse =
        RecurringTransferUpdateResponse(
            transfer = recurringTransferMapper.toDomain(clientModel.transfer),
        )
}
