/*
 * Builds the client request's status update from the domain one, in that direction only. The inner
 * status is converted by RecurringTransferStatusMapper.toClient and wrapped in the generated
 * Status type.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.RecurringTransferUpdateRequestRecurringTransferUpdate
import com.velvomex.features.checking.integration.model.request.RecurringTransferUpdateRequest

class RecurringTransferUpdateStatusMapper(
    private val recurringTransferStatusMapper: RecurringTransferStatusMapper,
) {
    fun toClient(
        domainModel: RecurringTransferUpdateRequest.RecurringTransferUpdate.Status,
    ) = RecurringTransferUpdateRequestRecurringTransferUpdate.Status(
        status = recurringTransferStatusMapper.toClient(
            domainModel.status,
        ),
    )
}
