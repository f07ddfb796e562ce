/*
 * Wraps the client BillingPeriodUnit into the API type, converting its key through the injected
 * key mapper.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriodUnit

class BillingPeriodUnitMapper(private val billingPeriodUnitKeyMapper: BillingPeriodUnitKeyMapper) {
    fun toDomain(clientModel: com.velvomex.client.subscriptionmanagement.model.BillingPeriodUnit): BillingPeriodUnit {
        return BillingPeriodUnit(key = billingPeriodUnitKeyMapper.toDomain(clientModel.key))
    }
}
