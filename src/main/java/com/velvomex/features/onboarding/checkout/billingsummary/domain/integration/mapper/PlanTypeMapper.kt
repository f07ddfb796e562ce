/*
 * Translates the client plan type into the billing summary PlanType, one constant at a time.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.domain.integration.mapper

import com.velvomex.features.onboarding.checkout.billingsummary.model.PlanType

internal class PlanTypeMapper {
    fun toPlanTypeModel(clientModel: com.velvomex.client.customers.model.subscriptions.PlanType): PlanType {
        return clientModel.run {
            when (clientModel) {
                com.velvomex.client.customers.model.subscriptions.PlanType.SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT -> PlanType.SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT
                com.velvomex.client.customers.model.subscriptions.PlanType.SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT -> PlanType.SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT
                // UNSPECIFIED has no counterpart, so it becomes GROWTH_WITH_CONTENT, and later
                // code cannot tell an unspecified plan from a growth one.
                com.velvomex.client.customers.model.subscriptions.PlanType.UNSPECIFIED -> PlanType.SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT
            }
        }
    }
}
