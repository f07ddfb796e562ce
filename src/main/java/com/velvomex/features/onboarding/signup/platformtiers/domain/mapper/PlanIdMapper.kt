package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.api.alnozo.model.PlanId as ApiPlanId
import com.velvomex.client.subscriptionmanagement.model.PlanId
import com.velvomex.features.onboarding.signup.platformtiers.model.PlanId2

/**
 * Two source types, the subscription management client and the alnozo API, map into one
 * PlanId2. Only the client type has a reverse mapping.
 */
class PlanIdMapper {
    fun toDomain(clientModel: PlanId): PlanId2 {
        return PlanId2(clientModel.id)
    }

    fun toDomainFromApi(apiModel: ApiPlanId): PlanId2 {
        return PlanId2(apiModel.id)
    }

    fun toClient(domainModel: PlanId2): PlanId {
        return PlanId(domainModel.id)
    }
}
