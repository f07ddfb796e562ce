/*
 * Converts a domain recurring-transfer update into the client request type by switching on its
 * variant: Transfer updates go to the transfer mapper and Status updates to the status mapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.RecurringTransferUpdateRequestRecurringTransferUpdate
import com.velvomex.features.checking.integration.model.request.RecurringTransferUpdateRequest

class RecurringTransferUpdateMapper(
    private val transferMapper: RecurringTransferUpdateTransferMapper,
    private val statusMapper: RecurringTransferUpdateStatusMapper,
) {
    /**
     * The when has no else branch, so it must cover every subtype of RecurringTransferUpdate, and
     * a new subtype will not compile until a branch is added here.
     */
    fun toClient(
        domainModel: RecurringTransferUpdateRequest.RecurringTransferUpdate
    ): RecurringTransferUpdateRequestRecurringTransferUpdate = when (domainModel) {
        is RecurringTransferUpdateRequest.RecurringTransferUpdate.Transfer -> {
            transferMapper.mapTransfer(domainModel)
        }
        is RecurringTransferUpdateRequest.RecurringTransferUpdate.Status -> {
            statusMapper.toClient(domainModel)
        }
    }
}
