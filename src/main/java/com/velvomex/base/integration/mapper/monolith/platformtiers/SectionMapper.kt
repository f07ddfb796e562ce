/*
 * Converts a client Section into the API Section, keeping the title and mapping each feature
 * through the feature mapper.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.api.alnozo.model.platformtiers.Section

class SectionMapper(
    private val featureMapper: FeatureMapper,
) {
    /**
     * Features keep their order, and an empty list maps to an empty list.
     */
    fun mapSection(clientModel: com.velvomex.client.monolith.platformtiers.model.Section): Section {
        return Section(
            title = clientModel.title,
            features = clientModel.features.map { featureMapper.toDomain(it) }
        )
    }
}
