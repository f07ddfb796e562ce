/*
 * Builds the API instant-transfer fee from the client one. The amount goes through MoneyMapper and
 * the tooltip through ToolTipMapper, and each is called once per fee.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.InstantTransferFee

class InstantTransferFeeMapper(
    private val toolTipMapper: ToolTipMapper,
    private val moneyMapper: MoneyMapper
) {

    fun mapInstantTransferFee(clientModel: com.velvomex.client.transferrouter.model.InstantTransferFee): InstantTransferFee =
        InstantTransferFee(
            amount = moneyMapper.toDomain(clientModel.amount),
            tooltip = toolTipMapper.toDomainToolTip(clientModel.tooltip)
        )
}
