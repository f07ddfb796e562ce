package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.TransferLimit

class TransferLimitMapper(
    private val moneyMapper: MoneyMapper
) {
    /**
     * Called once per entry of the limits list by TransferLimitsMapper.
     */
    fun mapTransferLimit(clientModel: com.velvomex.client.transferrouter.model.TransferLimit) =
        TransferLimit(
            availableAmount = moneyMapper.toDomain(clientModel.availableAmount),
            limitDays = clientModel.limitDays,
            primaryText = clientModel.primaryText,
            secondaryText = clientModel.secondaryText,
            progressBarMultiplier = clientModel.progressBarMultiplier,
            tertiaryText = clientModel.tertiaryText,
        )
}
