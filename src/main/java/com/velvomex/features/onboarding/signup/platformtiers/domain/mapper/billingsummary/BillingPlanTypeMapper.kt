/*
 * Maps each domain PlanType onto the billing summary PlanType constant with the same name.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.billingsummary

import com.velvomex.features.onboarding.checkout.billingsummary.model.PlanType as BillingPlanType
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.PlanType

class BillingPlanTypeMapper {
    /**
     * The when is exhaustive with no else, so adding a PlanType constant breaks compilation until
     * it is mapped here.
     */
    fun map(clientModel: PlanType) = when (clientModel) {
        PlanType.SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT ->
            BillingPlanType.SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT

        PlanType.SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT ->
            BillingPlanType.SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT
    }
}
