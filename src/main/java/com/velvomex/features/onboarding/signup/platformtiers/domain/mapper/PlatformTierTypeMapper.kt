/*
 * Wraps the type value of either a client or an API platform tier type into PlatformTierType2,
 * copying it unchanged from both sources.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.api.alnozo.model.platformtiers.PlatformTierType as ApiPlatformTierType
import com.velvomex.client.subscriptionmanagement.model.PlatformTierType
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTierType2

class PlatformTierTypeMapper {
    fun toDomain(clientModel: PlatformTierType): PlatformTierType2 {
        return PlatformTierType2(type = clientModel.type)
    }

    /**
     * Any value is passed through, with no check or translation.
     */
    fun toDomainFromApi(apiModel: ApiPlatformTierType): PlatformTierType2 {
        return PlatformTierType2(type = apiModel.type)
    }
}
