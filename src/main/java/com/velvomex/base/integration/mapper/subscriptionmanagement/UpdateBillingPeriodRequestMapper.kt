/*
 * Builds the client request for changing a billing period by mapping the domain request's single
 * billingPeriod through BillingPeriodRequestMapper, which in turn maps its id. Nothing else is
 * carried across.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.subscriptionmanagement.request.UpdateBillingPeriodRequest as DomainUpdateBillingPeriodRequest
import com.velvomex.client.subscriptionmanagement.model.UpdateBillingPeriodRequest as ClientUpdateBillingPeriodRequest

class UpdateBillingPeriodRequestMapper(
    private val billingPeriodMapper: BillingPeriodRequestMapper
) {

    fun toClient(domainModel: DomainUpdateBillingPeriodRequest): ClientUpdateBillingPeriodRequest {
        return ClientUpdateBillingPeriodRequest(
            billingPeriod = billingPeriodMapper.toClient(domainModel.billingPeriod)
        )
    }
}
