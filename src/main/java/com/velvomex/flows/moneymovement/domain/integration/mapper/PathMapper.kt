/*
 * Converts a router path response into the domain path.
 */
package com.velvomex.flows.moneymovement.domain.integration.mapper

import com.velvomex.client.transferrouter.model.MoneyMovementPath
import com.velvomex.features.transfer.repo.mapper.MoneyMapper


/**
 * Maps from the path client model to the domain model.
 */
public class PathMapper(
    private val moneyMapper: MoneyMapper,
    private val feeMapper: PathFeeMapper,
) {

    /**
     * The domain type is written by its full name because the imported client MoneyMovementPath
     * has the same simple name. minTransferAmount is always mapped. The fee reaches PathFeeMapper
     * only when present.
     */
    public fun toDomain(
        clientModel: MoneyMovementPath,
    ): com.velvomex.flows.moneymovement.domain.model.MoneyMovementPath = com.velvomex.flows.moneymovement.domain.model.MoneyMovementPath(
        sourceUri = clientModel.sourceUri,
        destinationUri = clientModel.destinationUri,
        minTransferAmount = moneyMapper.toDomain(clientModel.minTransferAmount),
        transferAvailability = clientModel.transferAvailability,
        fee = clientModel.fee?.let(feeMapper::toDomain),
    )
}
