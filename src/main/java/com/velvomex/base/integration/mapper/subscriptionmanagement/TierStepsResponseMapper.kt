/*
 * Unwraps a client tier-steps response, maps its single platformTierSteps through
 * PlatformTierStepsMapper and wraps the result in the domain response type.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.response.TierStepsResponse
import com.velvomex.client.subscriptionmanagement.model.TierStepsResponse as ClientTierStepsResponse

class TierStepsResponseMapper(
    private val platformTierStepsMapper: PlatformTierStepsMapper
) {

    fun toDomain(clientModel: ClientTierStepsResponse): TierStepsResponse {
        return TierStepsResponse(
            platformTierSteps = platformTierStepsMapper.toDomain(clientModel.platformTierSteps)
        )
    }
}
