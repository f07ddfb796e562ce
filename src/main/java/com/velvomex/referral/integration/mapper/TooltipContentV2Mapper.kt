/*
 * Builds a ReferralTooltip from a client TooltipContent, moving the client's content field into
 * body. It serves the home data V2 tooltip and header.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.client.referral.model.TooltipContent as ClientTooltipContent
import com.velvomex.referral.integration.model.ReferralTooltip

class TooltipContentV2Mapper {
    fun mapFromClient(clientModel: ClientTooltipContent): ReferralTooltip {
        return ReferralTooltip(
            title = clientModel.title,
            body = clientModel.content
        )
    }
}
