/*
 * Builds a domain Destination2 from a transfer-router Destination. The fund type, account type,
 * processing time and action-required fields are each converted by their own injected mapper,
 * while the text fields and uri are copied. Only the fund type can make the result null.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.Destination
import com.velvomex.features.moneymovementv2.domain.model.Destination2

internal class TransferDetailMapper(
    private val accountTypeMapper: AccountTypeMapper,
    private val estimatedProcessingTimeMapper: EstimatedProcessingTimeMapper,
    private val actionRequiredMapper: ActionRequiredMapper,
    private val fundTypeMapper: FundTypeMapper,
) {

    /**
     * fundType is the first argument, so an UNKNOWN fund type returns null before any of the other
     * mappers run.
     */
    fun toDomain(clientModel: Destination): Destination2? {
        // The other mappers are all total, so any fund type other than UNKNOWN always gives a
        // Destination2.
        return Destination2(
            fundType = fundTypeMapper.toDomain(clientModel.fundType) ?: return null,
            uri = clientModel.uri,
            name = clientModel.name,
            description = clientModel.description,
            type = accountTypeMapper.map(clientModel.type),
            estimatedProcessingTime = estimatedProcessingTimeMapper.toDomain(clientModel.estimatedProcessingTime),
            actionRequired = actionRequiredMapper.map(clientModel.actionRequired),
            errorMessage = clientModel.errorMessage
        )
    }
}
