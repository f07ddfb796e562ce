/*
 * Converts the client eligible-tiers response to the API response; the single nested
 * EligiblePlatformTiers goes to its own mapper, which handles the footnotes and the tier list.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.response.EligiblePlatformTiersResponse

class EligiblePlatformTiersResponseMapper(private val eligiblePlatformTiersMapper: EligiblePlatformTiersMapper) {
    fun toDomain(
        clientModel: com.velvomex.client.subscriptionmanagement.model.EligiblePlatformTiersResponse
    ): EligiblePlatformTiersResponse {
        return EligiblePlatformTiersResponse(
            eligiblePlatformTiers = eligiblePlatformTiersMapper.toDomain(clientModel.eligiblePlatformTiers)
        )
    }
}
