/*
 * Wraps the client active-tiers response into the API response by passing its parts to the tier
 * mapper and the footnote mapper.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.response.ActivePlatformTiersResponse

class ActivePlatformTiersResponseMapper(
    private val activePlatformTierMapper: ActivePlatformTierMapper,
    private val footNotesMapper: FootNotesMapper
) {
    fun toDomain(
        clientModel: com.velvomex.client.subscriptionmanagement.model.ActivePlatformTiersResponse
    ): ActivePlatformTiersResponse {
        // Both parts are optional: a null client field stays null instead of being passed to a
        // mapper, so a response without a tier still maps.
        return ActivePlatformTiersResponse(
            activePlatformTier = clientModel.activePlatformTier?.let { activePlatformTierMapper.toDomain(it) },
            footNotes = clientModel.footNotes?.let { footNotesMapper.toDomain(it) }
        )
    }
}
