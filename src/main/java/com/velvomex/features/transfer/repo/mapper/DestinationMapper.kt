package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.Destination
import com.velvomex.client.transferrouter.model.Destination as ClientDestination

/**
 * DestinationMapper is responsible for converting client-side destination models
 * into their corresponding domain representations.
 *
 * @param accountTypeMapper Mapper for converting account type objects to their domain representations.
 * @param moneyMapper Mapper for converting money-related values into domain representations.
 * @param estimatedProcessingTimeMapper Mapper for converting processing time objects to domain models.
 * @param sourceMapper Mapper for converting source objects to domain representations.
 * @param actionRequiredMapper Mapper for converting action-required models to domain representations.
 */
class DestinationMapper(
    private val accountTypeMapper: AccountTypeMapper,
    private val moneyMapper: MoneyMapper,
    private val estimatedProcessingTimeMapper: EstimatedProcessingTimeMapper,
    private val sourceMapper: SourceMapper,
    private val actionRequiredMapper: ActionRequiredMapper,
) {
    /**
     * Converts a client-side destination object into its corresponding domain representation.
     *
     * @param clientModel The client-side destination object to be converted.
     * @return The domain representation of the given client-side destination.
     */
    fun toDomainDestination(clientModel: ClientDestination): Destination {
        // The client type is Destination, imported under the alias ClientDestination. source is
        // optional: SourceMapper runs only when it is present, and null stays null. type,
        // maxTransferAmount, processing time and actionRequired are always passed to their
        // mappers. errorMessage, warningMessage and showTransferLimitsTooltip are copied
        // unchanged, so any value for a missing field comes from the client model.
        return Destination(
            uri = clientModel.uri,
            name = clientModel.name,
            description = clientModel.description,
            type = accountTypeMapper.toDomain(clientModel.type),
            maxTransferAmount = moneyMapper.toDomain(clientModel.maxTransferAmount),
            iconUrl = clientModel.iconUrl,
            estimatedProcessingTime = estimatedProcessingTimeMapper
                .mapEstimatedProcessingTime(clientModel.estimatedProcessingTime),
            source = clientModel.source?.let { sourceMapper.toDomainSource(it) },
            actionRequired = actionRequiredMapper.toDomain(clientModel.actionRequired),
            errorMessage = clientModel.errorMessage,
            showTransferLimitsTooltip = clientModel.showTransferLimitsTooltip,
            warningMessage = clientModel.warningMessage,
        )
    }
}
