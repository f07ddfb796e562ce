package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.features.moneymovementv2.domain.model.MakeTransfer2 as MakeTransfer
import com.velvomex.client.transferrouter.model.MakeTransfer as ClientMakeTransfer

/**
 * Maps client API's MakeTransfer to domain MakeTransfer domain model
 */
internal class MakeTransferMapper(
    private val accountIdMapper: AccountIdMapper,
    private val estimatedProcessingTimeMapper: EstimatedProcessingTimeMapper,
    private val transferSuccessScreenMapper: TransferSuccessScreenMapper,
    private val makeTransferStatusMapper: MakeTransferStatusMapper,
    private val makeTransferNextStepMapper: MakeTransferNextStepMapper,
) {

    /**
     * id and estimatedProcessingTime are always passed to their mappers. screen, status and
     * nextStep are mapped only when the client value is non-null, and otherwise stay null in the
     * domain model.
     */
    fun toDomain(clientModel: ClientMakeTransfer): MakeTransfer =
        MakeTransfer(
            id = accountIdMapper.map(clientModel.id),
            estimatedProcessingTime = estimatedProcessingTimeMapper.toDomain(clientModel.estimatedProcessingTime),
            screen = clientModel.screen?.let(transferSuccessScreenMapper::map),
            status = clientModel.status?.let { makeTransferStatusMapper.toDomain(it) },
            nextStep = clientModel.nextStep?.let { makeTransferNextStepMapper.toDomain(it) }
        )
}
