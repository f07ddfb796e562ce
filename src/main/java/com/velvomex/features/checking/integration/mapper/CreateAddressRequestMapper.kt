/*
 * Builds the client address-creation request from the feature one, passing its single address
 * through AddressMapper.toClientModel.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.request.CreateAddressRequest
import javax.inject.Inject
import com.velvomex.client.checking.model.CreateAddressRequest as ClientCreateAddressRequest

class CreateAddressRequestMapper @Inject constructor(
    private val addressMapper: AddressMapper,
) {
    /**
     * CreateAddressResponseMapper uses the same AddressMapper in the reverse direction.
     */
    fun toCreateAddressRequest(domainModel: CreateAddressRequest): ClientCreateAddressRequest =
        ClientCreateAddressRequest(
            address = addressMapper.toClientModel(domainModel.address)
        )
}
