/*
 * Maps a client Feature to the API type, copying the name and enabled flag and converting a
 * present tooltip through the injected tooltip mapper.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.Feature

class FeatureMapper(private val toolTipMapper: ToolTipMapper) {
    fun toDomain(clientModel: com.velvomex.client.subscriptionmanagement.model.Feature): Feature {
        return Feature(
            name = clientModel.name,
            enabled = clientModel.enabled,
            tooltip = clientModel.tooltip?.let { toolTipMapper.toDomain(it) }
        )
    }
}
