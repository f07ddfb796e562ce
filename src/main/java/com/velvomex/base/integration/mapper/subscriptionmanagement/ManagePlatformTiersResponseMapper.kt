/*
 * Builds the API platform-tiers response from the client response, mapping each tier and the
 * optional footnotes through injected mappers.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.response.ManagePlatformTiersResponse

class ManagePlatformTiersResponseMapper(
    private val platformTierMapper: PlatformTierMapper,
    private val footNotesMapper: FootNotesMapper,
) {

    fun map(clientModel: com.velvomex.client.subscriptionmanagement.model.ManagePlatformTiersResponse): ManagePlatformTiersResponse {
        // Tier order is kept, null footnotes stay null, and the disclosure is copied unchanged.
        return ManagePlatformTiersResponse(
            platformTiers = clientModel.platformTiers.map(platformTierMapper::toDomain),
            footNotes = clientModel.footNotes?.let(footNotesMapper::toDomain),
            disclosure = clientModel.disclosure,
        )
    }
}
