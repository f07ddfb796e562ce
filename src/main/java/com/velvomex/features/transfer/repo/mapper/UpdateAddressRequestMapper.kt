/*
 * Turns an API address-update request into the client one. Each mismatched address type is
 * converted in order through MismatchedAddressTypeMapper.toClient, and the address goes through
 * AddressMapper.toClientAddress.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.client.transferrouter.model.UpdateAddressRequest

class UpdateAddressRequestMapper(
    private val mismatchedAddressTypeMapper: MismatchedAddressTypeMapper,
    private val addressMapper: AddressMapper
) {

    fun mapUpdateAddressRequest(
        domainModel: com.velvomex.api.transferrouter.model.request.UpdateAddressRequest
    ): UpdateAddressRequest =
        UpdateAddressRequest(
            types = domainModel.types.map { mismatchedAddressTypeMapper.toClient(it) },
            address = addressMapper.toClientAddress(domainModel.address)
        )

}
