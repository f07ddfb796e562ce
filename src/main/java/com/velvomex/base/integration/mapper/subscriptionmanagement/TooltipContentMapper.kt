/*
 * Copies title and content from the client tooltip content into the domain TooltipContent without
 * converting either value.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.TooltipContent
import com.velvomex.client.subscriptionmanagement.model.TooltipContent as ClientTooltipContent

class TooltipContentMapper {

    fun toDomain(clientModel: ClientTooltipContent): TooltipContent {
        return TooltipContent(
            title = clientModel.title,
            content = clientModel.content
        )
    }
}
