/*
 * Builds the client update request for a recurring transfer by converting the single update it
 * holds with RecurringTransferUpdateMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.RecurringTransferUpdateRequest as ClientRecurringTransferUpdateRequest
import com.velvomex.features.checking.integration.model.request.RecurringTransferUpdateRequest as DomainRecurringTransferUpdateRequest

public class RecurringTransferUpdateRequestMapper(
    private val recurringTransferUpdateRequestRecurringTransferUpdateMapper: RecurringTransferUpdateMapper,
) {
    /**
     * The converted update is passed by position as the single argument of the client request.
     */
    public fun toClient(domainModel: DomainRecurringTransferUpdateRequest): ClientRecurringTransferUpdateRequest =
        ClientRecurringTransferUpdateRequest(
            recurringTransferUpdateRequestRecurringTransferUpdateMapper.toClient(domainModel.recurringTransferUpdate),
        )
}
