package com.velvomex.features.onboarding.checkout.investmentselection.domain.mapper

import com.velvomex.client.assets.model.SecurityId
import com.velvomex.client.assets.model.SecurityId as RouterSecurityId

/**
 *  Mapper for the [SecurityId]
 *
 */
class SecurityIdMapper {

    /**
     * Map a client model to a domain model for the assets feature.
     *
     * @param clientModel The model sent from the assets client
     *
     * @return the model created for the onboarding assets feature
     */
    fun map(clientModel: RouterSecurityId): SecurityId {
        // SecurityId and RouterSecurityId name the same client class. This builds a new instance
        // that carries only value.
        return SecurityId(
            value = clientModel.value
        )
    }

}
