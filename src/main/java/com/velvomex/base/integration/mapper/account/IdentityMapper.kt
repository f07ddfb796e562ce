/*
 * Copies first name, citizenship country, address and the SSN flag one to one from the monolith
 * Identity into Identity2.
 */
package com.velvomex.base.integration.mapper.account

import com.velvomex.client.monolith.shared.model.Identity
import com.velvomex.internal.models.Identity2

class IdentityMapper {

    fun map(clientModel: Identity) =
        Identity2(
            firstName = clientModel.firstName,
            citizenshipCountry = clientModel.citizenshipCountry,
            address = clientModel.address,
            hasSsn = clientModel.hasSsn
        )
}
