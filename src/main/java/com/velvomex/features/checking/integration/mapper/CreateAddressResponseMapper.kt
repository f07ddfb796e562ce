package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.CreateAddressResponse
import javax.inject.Inject
import com.velvomex.client.checking.model.CreateAddressResponse as ClientCreateAddressResponse

class CreateAddressResponseMapper @Inject constructor(
    private val addressMapper: AddressMapper,
) {
    /**
     * Maps every address in order; an empty client list gives an empty response, not an error.
     */
    fun toCreateAddressResponse(
        clientModel: ClientCreateAddressResponse,
    ): CreateAddressResponse =
        CreateAddressResponse(
            addresses = clientModel.addresses.map(addressMapper::toDomain)
        )
}
