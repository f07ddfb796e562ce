/*
 * Converts addresses both ways between the client transferrouter model and the domain model by
 * copying the six address fields one to one. Nothing is defaulted, trimmed or validated.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.Address
import com.velvomex.client.transferrouter.model.Address as ClientAddress

class AddressMapper {

    fun toDomainAddress(clientModel: ClientAddress): Address {
        return Address(
            addressLine1 = clientModel.addressLine1,
            addressLine2 = clientModel.addressLine2,
            city = clientModel.city,
            state = clientModel.state,
            postalCode = clientModel.postalCode,
            country = clientModel.country,
        )
    }

    fun toClientAddress(domainModel: Address): ClientAddress {
        return ClientAddress(
            addressLine1 = domainModel.addressLine1,
            addressLine2 = domainModel.addressLine2,
            city = domainModel.city,
            state = domainModel.state,
            postalCode = domainModel.postalCode,
            country = domainModel.country,
        )
    }
}
