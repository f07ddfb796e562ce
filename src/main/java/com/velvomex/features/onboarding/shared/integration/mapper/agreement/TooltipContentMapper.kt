/*
 * Copies a client tooltip's title and content into the domain tooltip; `AgreementDetailMapper`
 * calls it only for details that carry a tooltip.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.agreement

import com.velvomex.client.subscriptionmanagement.model.TooltipContent as ClientTooltipContent
import com.velvomex.features.onboarding.shared.model.agreement.TooltipContent

class TooltipContentMapper {

    fun mapTooltipContent(clientModel: ClientTooltipContent): TooltipContent {
        return TooltipContent(
            title = clientModel.title,
            content = clientModel.content,
        )
    }
}
