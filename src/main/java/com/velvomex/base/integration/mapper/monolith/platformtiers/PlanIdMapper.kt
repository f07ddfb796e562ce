/*
 * Copies the id of a client plan id into the domain PlanId.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.api.alnozo.model.PlanId

class PlanIdMapper {
    fun toDomain(
        clientModel: com.velvomex.client.monolith.platformtiers.model.PlanId
    ): PlanId = PlanId(
        id = clientModel.id
    )

}
