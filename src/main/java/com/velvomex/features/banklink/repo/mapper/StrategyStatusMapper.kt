/*
 * Maps the client strategy status, ON or PAUSED, to the domain value of the same name. The when
 * has no else, so a new client status must get a branch here.
 */
package com.velvomex.features.banklink.repo.mapper

import com.velvomex.features.banklink.repo.model.StrategyStatus
import com.velvomex.client.rosie.model.StrategyStatus as ClientStrategyStatus

class StrategyStatusMapper {

    fun mapToDomain(clientModel: ClientStrategyStatus): StrategyStatus {
        return when (clientModel) {
            ClientStrategyStatus.ON -> StrategyStatus.ON
            ClientStrategyStatus.PAUSED -> StrategyStatus.PAUSED
        }
    }

}
