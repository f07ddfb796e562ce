/*
 * Copies the parsed parts of a client verification address into the domain VerificationAddress
 * without changing them. These are the primary number, street name, pre- and post-direction, city,
 * state abbreviation and zip code.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.api.alnozo.model.VerificationAddress
import com.velvomex.client.monolith.shared.model.VerificationAddress as ClientVerificationAddress

class VerificationAddressMapper() {

    fun toDomain(clientModel: ClientVerificationAddress) = VerificationAddress(
        primaryNumber = clientModel.primaryNumber,
        streetName = clientModel.streetName,
        streetPredirection = clientModel.streetPredirection,
        streetPostdirection = clientModel.streetPostdirection,
        cityName = clientModel.cityName,
        stateAbbreviation = clientModel.stateAbbreviation,
        zipCode = clientModel.zipCode
    )

}
