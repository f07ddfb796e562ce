package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.home.HeaderTooltip
import com.velvomex.client.referral.model.HeaderTooltip as ClientHeaderTooltip

class HeaderTooltipMapper(
    private val tooltipContentMapper: TooltipContentMapper
) {
    /**
     * The nested tooltip goes through TooltipContentMapper, so it becomes the shared alnozo
     * TooltipContent type.
     */
    fun mapFromClient(clientModel: ClientHeaderTooltip): HeaderTooltip {
        return HeaderTooltip(
            title = clientModel.title,
            subtitle = clientModel.subtitle,
            tooltip = tooltipContentMapper.mapFromClient(clientModel.tooltip)
        )
    }
}
