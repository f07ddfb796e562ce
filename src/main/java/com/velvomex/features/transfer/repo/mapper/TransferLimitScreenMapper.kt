/*
 * Builds the api-layer TransferLimitScreen from the client screen. primaryDisclosure is mapped
 * through LimitDisclosureMapper, maxTransferAmount through MoneyMapper, and the remaining fields
 * are copied.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.TransferLimitScreen

class TransferLimitScreenMapper(
    private val limitDisclosureMapper: LimitDisclosureMapper,
    private val moneyMapper: MoneyMapper
) {
    /**
     * The client title lands in pageTitle, the only field whose name changes. secondaryDisclosure
     * is copied as is, unlike primaryDisclosure.
     */
    fun mapTransferLimitScreen(clientModel: com.velvomex.client.transferrouter.model.TransferLimitScreen) =
        TransferLimitScreen(
            pageTitle = clientModel.title,
            pathTitle = clientModel.pathTitle,
            pathSubtitle = clientModel.pathSubtitle,
            primaryDisclosure = clientModel.primaryDisclosure?.let {
                // A null primaryDisclosure or maxTransferAmount stays null without calling its
                // mapper.
                limitDisclosureMapper.mapLimitDisclosure(
                    it
                )
            },
            secondaryDisclosure = clientModel.secondaryDisclosure,
            errorMessage = clientModel.errorMessage,
            maxTransferAmountText = clientModel.maxTransferAmountText,
            maxTransferAmount = clientModel.maxTransferAmount?.let { moneyMapper.toDomain(it) }
        )
}
