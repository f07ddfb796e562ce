/*
 * Builds the outgoing client recurring-transfer request by converting the domain request's
 * recurringTransfer through the injected next-step request mapper, domain to client only.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.request.RecurringTransferRequest
import com.velvomex.client.transferrouter.model.RecurringTransferRequest as ClientRecurringTransferRequest

class RecurringTransferRequestMapper constructor(
    private val transferNextStepRequestModelMapper: TransferNextStepRequestMapper,
) {
    fun toClient(domainModel: RecurringTransferRequest) = ClientRecurringTransferRequest(
        recurringTransfer = transferNextStepRequestModelMapper.mapTransferNextStepRequest(
            domainModel.recurringTransfer
        ),
    )
}
