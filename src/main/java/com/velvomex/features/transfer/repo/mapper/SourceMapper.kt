/*
 * Converts a client source to the domain Source. Text, URL and error fields are copied unchanged,
 * and account type, processing time, required action and fund type each go to their own injected
 * mapper.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.Source
import com.velvomex.client.transferrouter.model.Source as ClientSource

class SourceMapper(
    private val accountTypeMapper: AccountTypeMapper,
    private val processingTimeMapper: EstimatedProcessingTimeMapper,
    private val actionRequiredMapper: ActionRequiredMapper,
    private val fundTypeMapper: FundTypeMapper,
) {
    fun toDomainSource(clientModel: ClientSource): Source {
        // fundType is the one optional conversion: FundTypeMapper runs only for a non-null value,
        // and otherwise the domain field is null. Type, processing time and actionRequired are
        // always mapped.
        return Source(
            uri = clientModel.uri,
            name = clientModel.name,
            description = clientModel.description,
            type = accountTypeMapper.toDomain(clientModel.type),
            iconUrl = clientModel.iconUrl,
            estimatedProcessingTime = processingTimeMapper
                .mapEstimatedProcessingTime(model = clientModel.estimatedProcessingTime),
            actionRequired = actionRequiredMapper.toDomain(clientModel.actionRequired),
            fundType = clientModel.fundType
                ?.let { fundTypeMapper.mapFundType(it) },
            errorMessage = clientModel.errorMessage,
        )
    }
}
