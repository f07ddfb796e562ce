/*
 * Maps a client addresses response to the domain response, converting each address with
 * AccountAddressMapper and keeping the list order.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.AddressesResponse

class AddressesResponseMapper(
    private val accountAddressMapper: AccountAddressMapper
) {
    fun toDomain(clientModel: com.velvomex.client.checking.model.AddressesResponse) =
        AddressesResponse(
            addresses = clientModel.addresses.map(accountAddressMapper::toDomain)
        )
}
