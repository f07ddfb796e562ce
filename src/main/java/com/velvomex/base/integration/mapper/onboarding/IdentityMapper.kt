/*
 * Copies first name, citizenship country, address and SSN flag from the client Identity into the
 * internal Identity2.
 */
package com.velvomex.base.integration.mapper.onboarding

import com.velvomex.client.onboarding.model.Identity
import com.velvomex.internal.models.Identity2

class IdentityMapper {
    fun map(clientModel: Identity) = Identity2(
        firstName = clientModel.firstName,
        citizenshipCountry = clientModel.citizenshipCountry,
        address = clientModel.address,
        hasSsn = clientModel.hasSsn
    )
}
