/*
 * Copies title and content from a client TooltipContent without change. HeaderTooltipMapper uses
 * it for the tooltip in the registration header.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.alnozo.model.TooltipContent
import com.velvomex.client.referral.model.TooltipContent as ClientTooltipContent

class TooltipContentMapper {
    /**
     * Produces the shared alnozo TooltipContent; TooltipContentV2Mapper produces
     * ReferralTooltip instead.
     */
    fun mapFromClient(clientModel: ClientTooltipContent): TooltipContent {
        return TooltipContent(
            title = clientModel.title,
            content = clientModel.content
        )
    }
}
