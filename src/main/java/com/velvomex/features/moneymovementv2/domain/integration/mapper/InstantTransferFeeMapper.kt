/*
 * Builds the domain InstantTransferFee2 from the transfer-router fee. The amount goes through the
 * transfer-router money conversion and the tooltip through ToolTipMapper.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.InstantTransferFee
import com.velvomex.features.moneymovementv2.domain.model.InstantTransferFee2

internal class InstantTransferFeeMapper(
    private val moneyMapper: MoneyMapper,
    private val toolTipMapper: ToolTipMapper,
) {

    fun toDomain(clientModel: InstantTransferFee) =
        InstantTransferFee2(
            amount = moneyMapper.toDomainTransferMoney(clientModel.amount),
            tooltip = toolTipMapper.toDomainModel(clientModel.tooltip),
        )
}
