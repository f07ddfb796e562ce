/*
 * Translates client source actions (TOOLTIP, TRANSFER_LIMITS, UNKNOWN) to the domain values of the
 * same name.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.SourceAction
import com.velvomex.client.transferrouter.model.SourceAction as ClientSourceAction

class SourceActionMapper {

    fun toDomainSourceAction(clientModel: ClientSourceAction): SourceAction {
        // This is an exhaustive when with no else, so a new client action needs its own case here
        // before the build compiles.
        return when (clientModel){
            ClientSourceAction.TOOLTIP -> SourceAction.TOOLTIP
            ClientSourceAction.TRANSFER_LIMITS -> SourceAction.TRANSFER_LIMITS
            ClientSourceAction.UNKNOWN -> SourceAction.UNKNOWN
        }
    }
}
