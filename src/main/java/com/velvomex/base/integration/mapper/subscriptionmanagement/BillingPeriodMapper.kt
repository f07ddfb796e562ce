/*
 * Builds the API BillingPeriod from the client one, sending the id, price and unit through their
 * own mappers and copying the remaining fields.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriod

class BillingPeriodMapper(
    private val billingPeriodIdMapper: BillingPeriodIdMapper,
    private val moneyMapper: MoneyMapper,
    private val billingPeriodUnitMapper: BillingPeriodUnitMapper
) {
    fun toDomain(clientModel: com.velvomex.client.subscriptionmanagement.model.BillingPeriod): BillingPeriod {
        // The arguments are positional, so their order must match the BillingPeriod constructor:
        // id, price, unit, active, title, description.
        return BillingPeriod(
            billingPeriodIdMapper.toDomain(clientModel.id),
            moneyMapper.map(clientModel.price),
            billingPeriodUnitMapper.toDomain(clientModel.unit),
            clientModel.active,
            clientModel.title,
            clientModel.description
        )
    }
}
