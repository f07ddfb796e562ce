/*
 * Builds the domain PlatformTier2 from either the subscription management client tier or the
 * alnozo API tier. Title, amount and frequency are copied as is, while type and plan ID go through
 * injected mappers with matching client and API variants.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.api.alnozo.model.platformtiers.PlatformTier as ApiPlatformTier
import com.velvomex.client.subscriptionmanagement.model.PlatformTier
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTier2

class PlatformTierMapper(
    private val platformTierTypeMapper: PlatformTierTypeMapper,
    private val planIdMapper: PlanIdMapper,
) {
    /**
     * A null plan ID stays null, and only a present one is mapped.
     */
    fun toDomain(clientModel: PlatformTier): PlatformTier2 {
        return PlatformTier2(
            title = clientModel.title,
            type = platformTierTypeMapper.toDomain(clientModel.type),
            amount = clientModel.price.amount.value,
            frequency = clientModel.price.frequency,
            planId = clientModel.planId?.let { planIdMapper.toDomain(it) }
        )
    }

    fun toDomainFromApi(apiModel: ApiPlatformTier): PlatformTier2 = PlatformTier2(
        title = apiModel.title,
        type = platformTierTypeMapper.toDomainFromApi(apiModel.type),
        amount = apiModel.price.amount.value,
        frequency = apiModel.price.frequency,
        planId = apiModel.planId?.let { planIdMapper.toDomainFromApi(it) }
    )
}
