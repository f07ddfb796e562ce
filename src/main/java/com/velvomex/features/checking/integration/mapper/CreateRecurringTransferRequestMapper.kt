/*
 * Builds the client-layer recurring transfer creation request from the domain request, so data
 * flows domain to client, the opposite direction from the response mappers. The nested recurring
 * transfer is converted by RecurringTransferEnrollmentMapper.toClientModel and then wrapped.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.request.CreateRecurringTransferRequest
import com.velvomex.client.checking.model.CreateRecurringTransferRequest as ClientCreateRecurringTransferRequest

class CreateRecurringTransferRequestMapper(
    private val recurringTransferEnrollmentMapper: RecurringTransferEnrollmentMapper,
) {
    fun mapCreateRecurringTransferRequest(
        domainModel: CreateRecurringTransferRequest,
    ): ClientCreateRecurringTransferRequest =
        ClientCreateRecurringTransferRequest(
            recurringTransferEnrollmentMapper.toClientModel(domainModel.recurringTransfer),
        )
}
