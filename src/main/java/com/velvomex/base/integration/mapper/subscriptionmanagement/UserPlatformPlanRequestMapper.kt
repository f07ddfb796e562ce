/*
 * Builds the client platform-plan request from the domain one, converting its planId through
 * PlanIdMapper and passing it positionally as the only constructor argument.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.subscriptionmanagement.request.UserPlatformPlanRequest as DomainUserPlatformPlanRequest
import com.velvomex.client.subscriptionmanagement.model.UserPlatformPlanRequest as ClientUserPlatformPlanRequest

class UserPlatformPlanRequestMapper(
    private val planIdMapper: PlanIdMapper
) {

    fun toClient(domainModel: DomainUserPlatformPlanRequest): ClientUserPlatformPlanRequest {
        return ClientUserPlatformPlanRequest(
            planIdMapper.toClient(domainModel.planId)
        )
    }
}
