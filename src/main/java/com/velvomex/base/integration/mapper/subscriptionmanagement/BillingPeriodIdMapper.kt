/*
 * Copies the id between the client and API BillingPeriodId types, with one method for each
 * direction and no checks on the value.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.BillingPeriodId

class BillingPeriodIdMapper {
    fun toDomain(clientModel: com.velvomex.client.subscriptionmanagement.model.BillingPeriodId): BillingPeriodId {
        return BillingPeriodId(id = clientModel.id)
    }

    fun toClient(domainModel: BillingPeriodId): com.velvomex.client.subscriptionmanagement.model.BillingPeriodId {
        return com.velvomex.client.subscriptionmanagement.model.BillingPeriodId(id = domainModel.id)
    }
}
