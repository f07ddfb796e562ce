/*
 * Builds the domain limit screen from the client screen. The texts and the secondary disclosure
 * are copied, the primary disclosure goes through the disclosure mapper, and the maximum amount
 * goes through the money mapper.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.TransferLimitScreen as ClientTransferLimitScreen
import com.velvomex.features.moneymovementv2.domain.model.TransferLimitScreen as DomainTransferLimitScreen

internal class TransferLimitScreenMapper(
    private val limitDisclosureMapper: LimitDisclosureMapper,
    private val moneyMapper: MoneyMapper,
) {
    fun toDomainModel(clientModel: ClientTransferLimitScreen): DomainTransferLimitScreen =
        DomainTransferLimitScreen(
            pageTitle = clientModel.title,
            pathTitle = clientModel.pathTitle,
            pathSubtitle = clientModel.pathSubtitle,
            primaryDisclosure = clientModel.primaryDisclosure?.let { limitDisclosureMapper.toDomain(it) },
            secondaryDisclosure = clientModel.secondaryDisclosure,
            errorMessage = clientModel.errorMessage,
            maxTransferAmountText = clientModel.maxTransferAmountText,
            maxTransferAmount = clientModel.maxTransferAmount?.let { moneyMapper.toDomainTransferMoney(it) },
        )
}
