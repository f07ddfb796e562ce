/*
 * Turns a domain Plan into the billing summary Plan2, putting the plan's id in the name field and
 * mapping its type through BillingPlanTypeMapper.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.billingsummary

import com.velvomex.features.onboarding.checkout.billingsummary.model.Plan2 as BillingPlan
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.Plan

class BillingPlanMapper(
    private val planTypeMapper: BillingPlanTypeMapper,
) {

    fun map(clientModel: Plan) = BillingPlan(
        name = clientModel.id,
        type = planTypeMapper.map(clientModel.type),
    )
}
