/*
 * Converts the client billing-periods response to the API one by mapping each billing period, in
 * order, through BillingPeriodMapper.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.subscriptionmanagement.response.GetBillingPeriodsResponse

class GetBillingPeriodsResponseMapper(private val billingPeriodMapper: BillingPeriodMapper) {

    fun toDomain(
        clientModel: com.velvomex.client.subscriptionmanagement.model.GetBillingPeriodsResponse
    ): GetBillingPeriodsResponse {
        // An empty list gives an empty list.
        return GetBillingPeriodsResponse(
            billingPeriods = clientModel.billingPeriods.map { billingPeriodMapper.toDomain(it) }
        )
    }
}
