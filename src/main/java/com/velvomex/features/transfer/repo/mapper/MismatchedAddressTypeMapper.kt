/*
 * Converts mismatched-address types both ways between the client and domain enums. Constants are
 * matched by name, so a round trip returns the same value.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.MismatchedAddressType
import com.velvomex.client.transferrouter.model.MismatchedAddressType as ClientMismatchedAddressType

class MismatchedAddressTypeMapper {

    fun toDomain(model: ClientMismatchedAddressType) = when (model) {
        ClientMismatchedAddressType.INVEST -> MismatchedAddressType.INVEST
        ClientMismatchedAddressType.DEBIT -> MismatchedAddressType.DEBIT
        ClientMismatchedAddressType.UNKNOWN -> MismatchedAddressType.UNKNOWN
    }

    fun toClient(domainModel: MismatchedAddressType) = when (domainModel) {
        MismatchedAddressType.INVEST -> ClientMismatchedAddressType.INVEST
        MismatchedAddressType.DEBIT -> ClientMismatchedAddressType.DEBIT
        MismatchedAddressType.UNKNOWN -> ClientMismatchedAddressType.UNKNOWN
    }
}
