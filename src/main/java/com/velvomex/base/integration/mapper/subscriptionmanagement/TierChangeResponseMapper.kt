/*
 * Unwraps a client tier-change response, maps its single platformTierChange through
 * PlatformTierChangeMapper and wraps the result in the domain response type.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.response.TierChangeResponse
import com.velvomex.client.subscriptionmanagement.model.TierChangeResponse as ClientTierChangeResponse

class TierChangeResponseMapper(
    private val platformTierChangeMapper: PlatformTierChangeMapper
) {

    fun toDomain(clientModel: ClientTierChangeResponse): TierChangeResponse {
        return TierChangeResponse(
            platformTierChange = platformTierChangeMapper.toDomain(clientModel.platformTierChange)
        )
    }
}
