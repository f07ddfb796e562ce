/*
 * Converts the domain list of authorized transfers into the client form, handing each entry to
 * TransferAuthorizationMapper.
 */
package com.velvomex.features.banklink.repo.mapper

import com.velvomex.client.rosie.model.transferauthorization.AuthorizedTransfers
import com.velvomex.features.banklink.repo.model.AuthorizedTransfersModel

class AuthorizedTransfersMapper(
    private val transferAuthorizationMapper: TransferAuthorizationMapper
) {

    fun mapToClient(domainModel: AuthorizedTransfersModel): AuthorizedTransfers {
        // Order and count are kept, and an empty list yields empty transfers.
        return AuthorizedTransfers(transfers = domainModel.transfers.map {
            transferAuthorizationMapper.mapToClient(it)
        })
    }

}
