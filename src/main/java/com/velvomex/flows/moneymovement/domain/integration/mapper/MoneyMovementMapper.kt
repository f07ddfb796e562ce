package com.velvomex.flows.moneymovement.domain.integration.mapper

import com.velvomex.client.transferrouter.model.MoneyMovementResponse
import com.velvomex.features.transfer.repo.mapper.AutomatedTransferMapper
import com.velvomex.features.transfer.repo.mapper.MoneyMapper
import com.velvomex.flows.moneymovement.domain.model.MoneyMovement

/**
 * Maps from the money movement client model to the domain model.
 */
public class MoneyMovementMapper(
    private val sourceMapper: SourceMapper,
    private val destinationMapper: DestinationMapper,
    private val moneyMapper: MoneyMapper,
    private val automatedTransferMapper: AutomatedTransferMapper,
    private val pathMapper: PathMapper,
) {

    /**
     * availableSources and paths are always mapped lists, so an empty response list stays empty.
     * availableDestinations, the current source and destination, and automatedTransfers stay null
     * when absent. The disclosure field passes through unchanged.
     */
    public fun toDomain(
        clientModel: MoneyMovementResponse,
    ): MoneyMovement = MoneyMovement(
        source = clientModel.source?.let(sourceMapper::toDomain),
        availableSources = clientModel.availableSources.map(sourceMapper::toDomain),
        destination = clientModel.destination?.let(destinationMapper::toDomain),
        availableDestinations = clientModel.availableDestinations?.map(destinationMapper::toDomain),
        minTransferAmount = clientModel.minTransferAmount?.let(moneyMapper::toDomain),
        automatedTransfers = clientModel.automatedTransfers?.let(
            automatedTransferMapper::toDomainAutomatedTransfer
        ),
        paths = clientModel.paths.map(pathMapper::toDomain),
        disclosure = clientModel.disclosure,
    )
}
