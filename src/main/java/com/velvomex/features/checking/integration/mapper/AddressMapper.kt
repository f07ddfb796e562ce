/*
 * Converts addresses in both directions by copying the same five fields by name, so a round trip
 * gives back equal field values.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.Address

class AddressMapper {
    fun toDomain(clientModel: com.velvomex.client.checking.model.Address) = Address(
        addressLine1 = clientModel.addressLine1,
        addressLine2 = clientModel.addressLine2,
        city = clientModel.city,
        state = clientModel.state,
        postalCode = clientModel.postalCode
    )

    /**
     * Any field added to one address model must be added to both functions.
     */
    fun toClientModel(domainModel: Address) = com.velvomex.client.checking.model.Address(
        addressLine1 = domainModel.addressLine1,
        addressLine2 = domainModel.addressLine2,
        city = domainModel.city,
        state = domainModel.state,
        postalCode = domainModel.postalCode
    )
}
