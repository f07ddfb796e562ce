/*
 * Copies a client steps model into the domain one. The title passes through, and steps is rebuilt
 * as a new list with the same elements in the same order.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.PlatformTierSteps
import com.velvomex.client.subscriptionmanagement.model.PlatformTierSteps as ClientPlatformTierSteps

class PlatformTierStepsMapper {

    fun toDomain(clientModel: ClientPlatformTierSteps): PlatformTierSteps {
        return PlatformTierSteps(
            title = clientModel.title,
            steps = clientModel.steps.map { it }
        )
    }
}
