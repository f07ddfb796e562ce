/*
 * Builds a domain Section by copying the title and mapping each feature through FeatureMapper in
 * order; an empty feature list gives an empty one.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.Section
import com.velvomex.client.subscriptionmanagement.model.Section as ClientSection

class SectionMapper(
    private val featureMapper: FeatureMapper
) {

    fun toDomain(clientModel: ClientSection): Section {
        return Section(
            title = clientModel.title,
            features = clientModel.features.map(featureMapper::toDomain)
        )
    }
}
