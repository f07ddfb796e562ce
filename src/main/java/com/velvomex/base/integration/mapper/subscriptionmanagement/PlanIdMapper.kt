package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.PlanId
import com.velvomex.client.subscriptionmanagement.model.PlanId as ClientPlanId

/**
 * Converts plan ids in both directions by copying only the id, so a round trip keeps the same id.
 */
class PlanIdMapper {

    fun toDomain(clientModel: ClientPlanId): PlanId {
        return PlanId(
            id = clientModel.id
        )
    }

    fun toClient(domainModel: PlanId): ClientPlanId {
        return ClientPlanId(
            id = domainModel.id
        )
    }
}
