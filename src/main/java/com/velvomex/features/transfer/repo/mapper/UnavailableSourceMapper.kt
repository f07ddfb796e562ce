/*
 * Builds an API UnavailableSource from the client one using three mappers: SourceActionMapper for
 * the action, ToolTipMapper for the tooltip and LimitUrisMapper for the transfer limits.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.UnavailableSource

class UnavailableSourceMapper(
    private val toolTipMapper: ToolTipMapper,
    private val actionMapper: SourceActionMapper,
    private val limitUriMapper: LimitUrisMapper
) {

    /**
     * Only the tooltip is treated as optional: when it is null, ToolTipMapper is skipped and the
     * result's tooltip is null.
     */
    fun mapUnavailableSource(clientModel: com.velvomex.client.transferrouter.model.UnavailableSource): UnavailableSource =
        UnavailableSource(
            name = clientModel.name,
            description = clientModel.description,
            iconUrl = clientModel.iconUrl,
            action = actionMapper.toDomainSourceAction(clientModel.action),
            tooltip = clientModel.tooltip?.let{ toolTipMapper.toDomainToolTip(it) },
            transferLimits = limitUriMapper.mapLimitUris(clientModel.transferLimits)
        )
}
