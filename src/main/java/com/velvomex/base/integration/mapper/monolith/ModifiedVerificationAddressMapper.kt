/*
 * Copies the five fields of a client modified verification address into the domain model.
 * AddressVerificationResponseMapper calls this only when the response carries a modified address.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.api.alnozo.model.ModifiedVerificationAddress
import com.velvomex.client.monolith.shared.model.ModifiedVerificationAddress as ClientModifiedVerificationAddress

class ModifiedVerificationAddressMapper() {

    fun toDomain(clientModel: ClientModifiedVerificationAddress) = ModifiedVerificationAddress(
        street = clientModel.street,
        secondaryStreet = clientModel.secondaryStreet,
        city = clientModel.city,
        state = clientModel.state,
        zipCode = clientModel.zipCode
    )

}
