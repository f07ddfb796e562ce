/*
 * Assembles the domain verification response from the client one. The address and the optional
 * modified address go through their mappers, and rdi and isModified are copied as is.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.api.alnozo.model.AddressVerificationResponse
import com.velvomex.client.monolith.shared.model.AddressVerificationResponse as ClientAddressVerificationResponse

class AddressVerificationResponseMapper(
    private val verificationAddressMapper: VerificationAddressMapper,
    private val modifiedVerificationAddressMapper: ModifiedVerificationAddressMapper,
) {

    fun toDomain(clientModel: ClientAddressVerificationResponse) = AddressVerificationResponse(
        address = verificationAddressMapper.toDomain(clientModel.address),
        rdi = clientModel.rdi,
        isModified = clientModel.isModified,
        modifiedAddress = clientModel.modifiedAddress?.let { modifiedVerificationAddressMapper.toDomain(it) }
    )
}
