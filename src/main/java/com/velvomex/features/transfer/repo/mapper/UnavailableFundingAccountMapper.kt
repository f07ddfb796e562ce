/*
 * Builds an API UnavailableFundingAccount by copying the name, description and icon url and
 * mapping the tooltip through ToolTipMapper. ToolTipMapper is called directly, with no null check
 * first.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.UnavailableFundingAccount

class UnavailableFundingAccountMapper(
    private val toolTipMapper: ToolTipMapper
) {

    fun mapUnavailableFundingAccount(
        clientModel: com.velvomex.client.transferrouter.model.UnavailableFundingAccount
    ): UnavailableFundingAccount =
        UnavailableFundingAccount(
            name = clientModel.name,
            description = clientModel.description,
            iconUrl = clientModel.iconUrl,
            tooltip = toolTipMapper.toDomainToolTip(clientModel.tooltip)
        )
}
