/*
 * Builds the transfer part of a make-transfer response by handing each client field to its own
 * mapper. MakeTransferResponseMapper calls it, and next steps continue through
 * MakeTransferNextStepMapper.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.client.transferrouter.model.MakeTransfer

class MakeTransferMapper(
    private val accountIdMapper: AccountIdMapper,
    private val estimatedProcessingTimeMapper: EstimatedProcessingTimeMapper,
    private val transferSuccessScreenMapper: TransferSuccessScreenMapper,
    private val makeTransferStatusMapper: TransferStatusMapper,
    private val makeTransferNextStepMapper: MakeTransferNextStepMapper,
) {

    fun mapMakeTransfer(clientModel: MakeTransfer): MakeTransferResponse.Transfer {
        // The id and processing time are mapped unconditionally. Screen, status and nextStep use
        // ?.let, so their mappers never receive null, and a missing client value stays null in the
        // result.
        return MakeTransferResponse.Transfer(
            id = accountIdMapper.toDomain(clientModel.id),
            estimatedProcessingTime = estimatedProcessingTimeMapper.mapEstimatedProcessingTime(
                clientModel.estimatedProcessingTime
            ),
            screen = clientModel.screen?.let {
                transferSuccessScreenMapper.mapTransferSuccessScreen(it)
            },
            status = clientModel.status?.let {
                makeTransferStatusMapper.toDomain(it)
            },
            nextStep = clientModel.nextStep?.let {
                makeTransferNextStepMapper.mapMakeTransferNextStep(it)
            }
        )
    }
}
