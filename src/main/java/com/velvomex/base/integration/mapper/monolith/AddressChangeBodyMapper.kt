/*
 * Converts a domain address-change body into the client AddressChangeBody. The nested address goes
 * through AddressMapper and the verify flag is copied unchanged.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.client.monolith.shared.model.AddressChangeBody
import com.velvomex.api.profile.address.AddressChangeBody as DomainAddressChangeBody

class AddressChangeBodyMapper(
    private val addressMapper: AddressMapper
) {

    fun toClient(domainModel: DomainAddressChangeBody) = AddressChangeBody(
        address = addressMapper.toClient(domainModel.address),
        verify = domainModel.verify
    )

}
