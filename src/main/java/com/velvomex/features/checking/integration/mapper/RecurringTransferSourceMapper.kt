package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.RecurringTransferSource
import com.velvomex.client.checking.model.RecurringTransferSource as ClientRecurringTransferSource

public class RecurringTransferSourceMapper {
    /**
     * The client name becomes the source's name unchanged; no parsing or validation is done.
     */
    public fun toDomain(clientModel: ClientRecurringTransferSource): RecurringTransferSource =
        RecurringTransferSource(
            name = clientModel.name,
        )
}
