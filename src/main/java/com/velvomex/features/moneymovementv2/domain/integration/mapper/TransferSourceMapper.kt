/*
 * Converts a transfer router source into a domain source, or returns null when no fund type can be
 * found. The fund type is resolved first, so the early return happens before any other mapper
 * runs. Account type, action required, processing time and balance are then each passed to their
 * own mapper.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.Source as ClientSource
import com.velvomex.features.moneymovementv2.domain.model.Source2 as DomainSource

internal class TransferSourceMapper(
    private val accountTypeMapper: AccountTypeMapper,
    private val actionRequiredMapper: ActionRequiredMapper,
    private val estimatedProcessingTimeMapper: EstimatedProcessingTimeMapper,
    private val fundTypeMapper: FundTypeMapper,
    private val moneyMapper: MoneyMapper,
) {
    fun toDomainModel(clientModel: ClientSource): DomainSource? {
        // Null when the client source has no fund type.
        val fundType = clientModel.fundType?.let { fundTypeMapper.toDomain(it) }

        // Sources without a mappable fund type are dropped.
        if (fundType == null) {
            return null
        }

        return DomainSource(
            uri = clientModel.uri,
            name = clientModel.name,
            description = clientModel.description,
            type = clientModel.type.let { accountTypeMapper.map(it) },
            estimatedProcessingTime = clientModel.estimatedProcessingTime.let { estimatedProcessingTimeMapper.toDomain(it) },
            actionRequired = clientModel.actionRequired.let { actionRequiredMapper.map(it) },
            fundType = fundType,
            errorMessage = clientModel.errorMessage,
            availableBalance = clientModel.availableBalance?.let { moneyMapper.toDomainTransferMoney(it) },
        )
    }
}
