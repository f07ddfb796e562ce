/*
 * Maps one client mismatched-address entry to the domain form. Its type goes through the type
 * mapper and its address through the address mapper.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.MismatchedAddress
import com.velvomex.client.transferrouter.model.MismatchedAddress as ClientMismatchedAddress

class MismatchedAddressMapper constructor(
    private val mismatchedAddressTypeMapper: MismatchedAddressTypeMapper,
    private val addressMapper: AddressMapper
) {
    fun toDomain(clientModel: ClientMismatchedAddress) = MismatchedAddress(
        type = mismatchedAddressTypeMapper.toDomain(clientModel.type),
        address = addressMapper.toDomainAddress(clientModel.address)
    )
}
