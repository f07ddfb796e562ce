/*
 * Builds the domain transfer limit from the client one. Only the available amount is converted,
 * through the money mapper. The day count, the three texts and the progress bar multiplier are
 * copied unchanged, so the multiplier keeps whatever value the client sends.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.TransferLimit as ClientTransferLimit
import com.velvomex.features.moneymovementv2.domain.model.TransferLimit as DomainTransferLimit

class TransferLimitMapper(
    private val moneyMapper: MoneyMapper,
) {
    fun toDomainModel(clientModel: ClientTransferLimit): DomainTransferLimit =
        DomainTransferLimit(
            availableAmount = moneyMapper.toDomainTransferMoney(clientModel.availableAmount),
            limitDays = clientModel.limitDays,
            primaryText = clientModel.primaryText,
            secondaryText = clientModel.secondaryText,
            progressBarMultiplier = clientModel.progressBarMultiplier,
            tertiaryText = clientModel.tertiaryText,
        )
}
