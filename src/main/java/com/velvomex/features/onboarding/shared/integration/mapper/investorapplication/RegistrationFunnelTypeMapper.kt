/*
 * Translates the API registration funnel type into the monolith client's enum of the same name,
 * mapping each constant to its counterpart.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.registration.RegistrationFunnelType as DomainRegistrationFunnelType
import com.velvomex.client.monolith.investorapplication.model.RegistrationFunnelType as ClientRegistrationFunnelType

class RegistrationFunnelTypeMapper {
    fun map(domainModel: DomainRegistrationFunnelType): ClientRegistrationFunnelType {
        // The when has no else branch, so adding a constant to the API enum stops this from
        // compiling until the new constant is mapped here.
        return when (domainModel) {
            DomainRegistrationFunnelType.INVEST -> ClientRegistrationFunnelType.INVEST
            DomainRegistrationFunnelType.RETIRE -> ClientRegistrationFunnelType.RETIRE
        }
    }
}
