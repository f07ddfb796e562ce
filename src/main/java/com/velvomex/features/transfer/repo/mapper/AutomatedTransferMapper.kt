package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.AutomatedTransfer
import com.velvomex.client.transferrouter.model.AutomatedTransfer as ClientAutomatedTransfer

/**
 * A mapper class responsible for converting the client-side representation
 * of `ClientAutomatedTransfer` to its corresponding domain model `AutomatedTransfer`.
 *
 * This mapper relies on an `AutomatedTransferStatusMapper` to handle the conversion
 * of the `status` field between its client and domain representations.
 *
 * @constructor Creates an instance of `AutomatedTransferMapper` with the given status mapper.
 * @param statusMapper A mapper responsible for mapping the status field of an automated transfer.
 */
class AutomatedTransferMapper(
    private val statusMapper: AutomatedTransferStatusMapper,
) {

    /**
     * Converts a client-side `ClientAutomatedTransfer` model into a domain `AutomatedTransfer` model.
     *
     * @param clientModel The client-side representation of an automated transfer, including status and date.
     * @return The equivalent domain-side representation of the automated transfer, containing mapped status and date.
     */
    fun toDomainAutomatedTransfer(clientModel: ClientAutomatedTransfer): AutomatedTransfer {
        // Only status is converted. date is copied exactly as the client model holds it, with no
        // parsing, formatting or time-zone change, so the domain model gets whatever format the
        // client model supplies.
        return AutomatedTransfer(
            status = statusMapper.toDomainAutomatedTransferStatus(clientModel.status),
            firstAvailableExecutionDate = clientModel.firstAvailableTransferDate,
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
