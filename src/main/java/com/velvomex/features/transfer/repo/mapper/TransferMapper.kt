/*
 * Maps in the opposite direction from the other mappers here: an api-layer Transfer becomes a
 * client Transfer subtype, chosen by its transferType.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.TransferType
import com.velvomex.client.transferrouter.model.Transfer

class TransferMapper(
    private val moneyLegacyMapper: LegacyMoneyMapper,
) {

    /**
     * AMOUNT transfers carry the source, the destination and the amount converted by
     * LegacyMoneyMapper.toClient.
     */
    fun mapTransfer(
        domainModel: com.velvomex.api.transferrouter.model.Transfer,
    ): Transfer =
        when (domainModel.transferType) {
            TransferType.AMOUNT ->
                Transfer.Amount(
                    sourceUri = domainModel.sourceUri,
                    destinationUri = domainModel.destinationUri,
                    amount = moneyLegacyMapper.toClient(domainModel.amount),
                )

            // FullWithdrawal carries only the two URIs; domainModel.amount is not read, so no
            // money conversion happens on this branch.
            TransferType.FULL_WITHDRAWAL ->
                Transfer.FullWithdrawal(
                    sourceUri = domainModel.sourceUri,
                    destinationUri = domainModel.destinationUri,
                )
        }
}
