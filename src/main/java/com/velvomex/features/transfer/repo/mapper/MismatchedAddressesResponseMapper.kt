/*
 * Converts the client mismatched-addresses response into the domain one by running each entry
 * through the single-address mapper. List order is kept, and an empty list stays empty.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.response.MismatchedAddressesResponse
import com.velvomex.client.transferrouter.model.MismatchedAddressesResponse as ClientMismatchedAddressesResponse

class MismatchedAddressesResponseMapper constructor(
    private val mismatchedAddressMapper: MismatchedAddressMapper
) {
    fun toDomain(clientModel: ClientMismatchedAddressesResponse) = MismatchedAddressesResponse(
        mismatchedAddresses = clientModel.mismatchedAddresses
            .map { mismatchedAddressMapper.toDomain(it) }
    )
}
