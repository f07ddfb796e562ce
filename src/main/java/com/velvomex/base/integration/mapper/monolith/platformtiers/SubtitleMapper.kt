/*
 * Converts a client Subtitle into the API Subtitle, copying the name and mapping the tooltip when
 * it is present.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.api.alnozo.model.platformtiers.Subtitle
import com.velvomex.base.integration.mapper.monolith.ToolTipMapper

class SubtitleMapper(
    private val toolTipMapper: ToolTipMapper,
) {
    /**
     * A null client tooltip becomes a null toolTip without calling the tooltip mapper.
     */
    fun mapSubtitle(clientModel: com.velvomex.client.monolith.platformtiers.model.Subtitle): Subtitle {
        return Subtitle(
            name = clientModel.name,
            toolTip = clientModel.tooltip?.let { toolTipMapper.toDomain(it) }
        )
    }
}
