/*
 * Builds the domain Limit from the client Limit by handing each field to its own mapper, passing
 * holdDuration through unchanged.
 */
package com.velvomex.features.invest.common.domain.integration.mapper

import com.velvomex.client.orders.model.limits.Limit
import com.velvomex.features.invest.common.model.limit.Limit as Limit2
internal class LimitMapper(
    private val sourceTypeMapper: SourceTypeMapper,
    private val destinationTypeMapper: DestinationTypeMapper,
    private val velocityLimitMapper: VelocityLimitListMapper,
    private val moneyMapper: MoneyMapper,
) {

    /**
     * The arguments are positional, so their order must follow the Limit2 constructor: source,
     * destination, hold duration, velocity limits, then effective limit.
     */
    fun toDomainLimit(clientModel: Limit): Limit2 {
        return Limit2(
            sourceTypeMapper.toDomainSourceType(clientModel.source),
            destinationTypeMapper.toDomainDestinationType(clientModel.destination),
            clientModel.holdDuration,
            velocityLimitMapper.mapVelocityLimits(clientModel.velocityLimits),
            moneyMapper.toDomainMoney(clientModel.effectiveLimit)
        )
    }
}
