/*
 * Converts client velocity limits into domain VelocityLimit2 values, copying duration and amount;
 * the output keeps the input order and size, so an empty list yields an empty list.
 */
package com.velvomex.features.invest.common.domain.integration.mapper

import com.velvomex.features.invest.common.model.limit.VelocityLimit2
import com.velvomex.client.orders.model.limits.VelocityLimit as ClientVelocityLimit

internal class VelocityLimitListMapper {
    fun mapVelocityLimits(clientModel: List<ClientVelocityLimit>) = clientModel.map { it.toDomainVelocityLimit() }

    private fun ClientVelocityLimit.toDomainVelocityLimit() =
        VelocityLimit2(
            duration = duration,
            amount = amount
        )
}
