/*
 * Builds the integration-layer HeaderTooltip2 from a client HeaderTooltip. Title and subtitle are
 * copied, and the nested tooltip is passed to the injected TooltipContentV2Mapper, which turns it
 * into a ReferralTooltip. ReferralHomeDataV2Mapper uses it for the home header.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.client.referral.model.HeaderTooltip as ClientHeaderTooltip
import com.velvomex.referral.integration.model.HeaderTooltip2

class HeaderTooltipV2Mapper(
    private val tooltipContentMapper: TooltipContentV2Mapper
) {

    fun mapFromClient(clientModel: ClientHeaderTooltip): HeaderTooltip2 {
        return HeaderTooltip2(
            title = clientModel.title,
            subtitle = clientModel.subtitle,
            tooltip = tooltipContentMapper.mapFromClient(clientModel.tooltip)
        )
    }
}
