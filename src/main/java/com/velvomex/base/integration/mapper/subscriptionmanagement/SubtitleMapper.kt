/*
 * Copies the subtitle name and maps the optional tooltip through ToolTipMapper, leaving it null
 * when the client sends none.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.Subtitle
import com.velvomex.client.subscriptionmanagement.model.Subtitle as ClientSubtitle

class SubtitleMapper(
    private val toolTipMapper: ToolTipMapper
) {

    fun toDomain(clientModel: ClientSubtitle): Subtitle {
        return Subtitle(
            name = clientModel.name,
            toolTip = clientModel.tooltip?.let(toolTipMapper::toDomain)
        )
    }
}
