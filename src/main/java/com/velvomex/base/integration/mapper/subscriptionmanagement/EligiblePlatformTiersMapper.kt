/*
 * Builds the API EligiblePlatformTiers by running each client tier through the tier mapper and the
 * footnotes through the footnote mapper.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.EligiblePlatformTiers

class EligiblePlatformTiersMapper(
    private val footNotesMapper: FootNotesMapper,
    private val platformTierMapper: PlatformTierMapper
) {
    fun toDomain(clientModel: com.velvomex.client.subscriptionmanagement.model.EligiblePlatformTiers): EligiblePlatformTiers {
        // Footnotes may be null and stay null; the tier list is mapped in order.
        return EligiblePlatformTiers(
            footNotes = clientModel.footNotes?.let { footNotesMapper.toDomain(it) },
            platformTiers = clientModel.platformTiers.map { platformTierMapper.toDomain(it) }
        )
    }
}
