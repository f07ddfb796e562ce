/*
 * Converts a domain billing-period choice into the client request form, carrying only its id as
 * translated by BillingPeriodIdMapper; UpdateBillingPeriodRequestMapper uses it for the nested
 * field.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.subscriptionmanagement.request.UpdateBillingPeriodRequest
import com.velvomex.client.subscriptionmanagement.model.RequestBillingPeriod

class BillingPeriodRequestMapper(
    private val billingPeriodIdMapper: BillingPeriodIdMapper
) {

    fun toClient(domainModel: UpdateBillingPeriodRequest.BillingPeriod): RequestBillingPeriod {
        return RequestBillingPeriod(
            id = billingPeriodIdMapper.toClient(domainModel.id)
        )
    }
}
