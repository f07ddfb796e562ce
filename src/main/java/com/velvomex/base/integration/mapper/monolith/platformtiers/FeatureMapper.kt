/*
 * Converts a client platform tier feature into the domain feature, copying its name and enabled
 * flag.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.api.alnozo.model.platformtiers.Feature
import com.velvomex.base.integration.mapper.monolith.ToolTipMapper

/**
 * Responsible for mapping a [Feature] model.
 */
class FeatureMapper(private val toolTipMapper: ToolTipMapper) {
    /**
     * A null tooltip stays null; only a tooltip that is present goes through ToolTipMapper.
     */
    fun toDomain(clientModel: com.velvomex.client.monolith.platformtiers.model.Feature): Feature {
        return Feature(
            name = clientModel.name,
            enabled = clientModel.enabled,
            tooltip = clientModel.tooltip?.let { toolTipMapper.toDomain(it) }
        )
    }
}
