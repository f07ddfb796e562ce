/*
 * Builds the client plan-update request from the API request for outgoing calls; only the billing
 * frequency is carried, converted by BillingFrequencyMapper.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.subscriptionmanagement.request.UserPlatformPlanUpdateRequest

class UserPlatformPlanUpdateRequestMapper(
    private val billingFrequencyMapper: BillingFrequencyMapper
) {
    fun toClient(
        domainModel: UserPlatformPlanUpdateRequest
    ): com.velvomex.client.subscriptionmanagement.model.UserPlatformPlanUpdateRequest {
        // The direction here is API to client, the reverse of the response mappers.
        return com.velvomex.client.subscriptionmanagement.model.UserPlatformPlanUpdateRequest(
            billingFrequency = billingFrequencyMapper.toClient(domainModel.billingFrequency)
        )
    }
}
