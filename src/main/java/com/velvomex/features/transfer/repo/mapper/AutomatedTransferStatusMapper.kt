/*
 * Maps each client automated-transfer status to the domain status of the same name. UNKNOWN passes
 * through as UNKNOWN rather than being folded into another status.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.AutomatedTransferStatus
import com.velvomex.client.transferrouter.model.AutomatedTransferStatus as ClientAutomatedTransferStatus

class AutomatedTransferStatusMapper {

    fun toDomainAutomatedTransferStatus(
        clientModel: ClientAutomatedTransferStatus
    ): AutomatedTransferStatus {
        // This is an exhaustive when with no else branch, so a new client status fails compilation
        // here instead of falling through to a default.
        return when(clientModel) {
            ClientAutomatedTransferStatus.ON -> AutomatedTransferStatus.ON
            ClientAutomatedTransferStatus.PAUSED -> AutomatedTransferStatus.PAUSED
            ClientAutomatedTransferStatus.OFF -> AutomatedTransferStatus.OFF
            ClientAutomatedTransferStatus.UNKNOWN -> AutomatedTransferStatus.UNKNOWN
        }
    }
}
