/*
 * Maps the client response's billing periods one by one through BillingPeriodMapper into the
 * domain response, keeping their order; an empty list stays empty.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.subscriptionmanagement.response.UpdateBillingPeriodResponse
import com.velvomex.client.subscriptionmanagement.model.UpdateBillingPeriodResponse as ClientUpdateBillingPeriodResponse

class UpdateBillingPeriodResponseMapper(
    private val billingPeriodMapper: BillingPeriodMapper
) {

    fun toDomain(clientModel: ClientUpdateBillingPeriodResponse): UpdateBillingPeriodResponse {
        return UpdateBillingPeriodResponse(
            billingPeriods = clientModel.billingPeriods.map(billingPeriodMapper::toDomain)
        )
    }
}
