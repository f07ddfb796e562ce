package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.RecurringTransferDestination

class RecurringTransferDestinationMapper {
    /**
     * Only the destination name is kept, and it is not looked up here.
     */
    fun toDomain(clientModel: com.velvomex.client.checking.model.RecurringTransferDestination) =
        RecurringTransferDestination(name = clientModel.name)
}
