/*
 * Builds the domain address-change response from the client response, handing the address, each
 * error and each error component to the three injected mappers.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.api.profile.address.response.AddressChangeResponse
import com.velvomex.client.monolith.shared.model.AddressChangeResponse as ClientAddressChangeResponse

class AddressChangeResponseMapper(
    private val addressMapper: AddressMapper,
    private val addressErrorMapper: AddressErrorMapper,
    private val addressFieldMapper: AddressFieldMapper
) {

    fun toDomain(clientModel: ClientAddressChangeResponse) = AddressChangeResponse(
        address = addressMapper.toDomain(clientModel.address),
        errors = clientModel.errors.map { addressErrorMapper.toDomain(it) },
        errorComponents = clientModel.errorComponents?.map { addressFieldMapper.toDomain(it) }
    )

}
