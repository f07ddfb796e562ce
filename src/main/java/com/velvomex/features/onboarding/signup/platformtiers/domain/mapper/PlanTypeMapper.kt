/*
 * Maps client plan types onto the domain PlanType, in one direction only.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.client.customers.model.subscriptions.PlanType as ClientPlanType
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.PlanType

class PlanTypeMapper {
    fun toDomain(clientModel: ClientPlanType): PlanType {
        // Growth and UNSPECIFIED both land on the same domain value, so the client's unspecified
        // state cannot be told apart after mapping.
        return when (clientModel) {
            ClientPlanType.SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT -> PlanType.SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT
            ClientPlanType.SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT -> PlanType.SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT
            // "Unspecified" is treated as Growth.
            ClientPlanType.UNSPECIFIED -> PlanType.SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT
        }
    }
}
