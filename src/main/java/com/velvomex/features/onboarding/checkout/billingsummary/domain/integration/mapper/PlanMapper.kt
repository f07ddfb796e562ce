/*
 * Maps a client Plan into Plan2, copying the name and converting the type through PlanTypeMapper,
 * which folds an unspecified type into the growth tier.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.domain.integration.mapper

import com.velvomex.client.customers.model.subscriptions.Plan

internal class PlanMapper(
    private val planTypeMapper: PlanTypeMapper,
) {
    fun toPlanModel(clientModel: Plan): com.velvomex.features.onboarding.checkout.billingsummary.model.Plan2 {
        return clientModel.run {
            com.velvomex.features.onboarding.checkout.billingsummary.model.Plan2(
                name = name,
                type = planTypeMapper.toPlanTypeModel(type),
            )
        }
    }
}
