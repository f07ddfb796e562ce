/*
 * Wraps a domain enrollment in the client confirmation request. RecurringTransferEnrollmentMapper
 * converts the amount and frequency and copies the start date, so this mapper only adds the
 * request wrapper around it.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.RecurringTransferConfirmationRequest

class RecurringTransferConfirmationRequestMapper(
    private val recurringTransferEnrollmentMapper: RecurringTransferEnrollmentMapper
) {
    fun toClientModel(domainModel: com.velvomex.features.checking.integration.model.request.RecurringTransferConfirmationRequest) =
        RecurringTransferConfirmationRequest(
            recurringTransfer =
                recurringTransferEnrollmentMapper.toClientModel(domainModel.recurringTransfer)
        )
}
