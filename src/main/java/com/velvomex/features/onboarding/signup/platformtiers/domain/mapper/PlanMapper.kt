/*
 * Converts a client plan to Plan2, copying its name and mapping its type through PlanTypeMapper,
 * where an unspecified type becomes Growth.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.client.customers.model.subscriptions.Plan
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.Plan2

class PlanMapper(
    private val planTypeMapper: PlanTypeMapper
) {
    fun toDomain(clientModel: Plan): Plan2 {
        return Plan2(clientModel.name, planTypeMapper.toDomain(clientModel.type))
    }
}
