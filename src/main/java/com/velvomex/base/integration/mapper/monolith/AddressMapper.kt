package com.velvomex.base.integration.mapper.monolith

import com.velvomex.api.profile.address.Address
import com.velvomex.client.monolith.shared.model.Address as ClientAddress
import com.velvomex.internal.models.Address2

/**
 * The domain, client and internal address models share the same five fields, copied by name.
 */
class AddressMapper {

    fun toDomain(clientModel: ClientAddress) = Address(
        street = clientModel.street,
        street2 = clientModel.street2,
        city = clientModel.city,
        state = clientModel.state,
        postalCode = clientModel.postalCode
    )

    fun toClient(domainModel: Address) = ClientAddress(
        street = domainModel.street,
        street2 = domainModel.street2,
        city = domainModel.city,
        state = domainModel.state,
        postalCode = domainModel.postalCode
    )

    /**
     * Builds the internal Address2 directly from the client model, not through the domain Address.
     */
    fun toInternal(clientModel: ClientAddress) = Address2(
        street = clientModel.street,
        street2 = clientModel.street2,
        city = clientModel.city,
        state = clientModel.state,
        postalCode = clientModel.postalCode
    )
}
