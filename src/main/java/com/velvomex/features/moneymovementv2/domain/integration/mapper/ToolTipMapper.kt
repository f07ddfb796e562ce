/*
 * Builds the domain tooltip from the client tooltip, copying the title, body and learn-more link
 * field for field without changing or checking them.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.ToolTip as ClientToolTip
import com.velvomex.features.moneymovementv2.domain.model.ToolTip2 as DomainToolTip

class ToolTipMapper {
    fun toDomainModel(clientModel: ClientToolTip): DomainToolTip =
        DomainToolTip(
            title = clientModel.title,
            body = clientModel.body,
            learnMoreUrl = clientModel.learnMoreUrl,
        )
}
