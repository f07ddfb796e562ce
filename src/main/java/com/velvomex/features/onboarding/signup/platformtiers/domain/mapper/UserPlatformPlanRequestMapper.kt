package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.client.subscriptionmanagement.model.UserPlatformPlanRequest
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformPlanRequest

class UserPlatformPlanRequestMapper(
    private val planIdMapper: PlanIdMapper,
) {

    /**
     * Only the plan id goes into the request, converted to the client's id form.
     */
    fun map(domainModel: PlatformPlanRequest) = UserPlatformPlanRequest(
        requestedPlanId = planIdMapper.toClient(domainModel.planId),
    )
}
