/*
 * Converts a domain auto transaction request into the client TransferAuthorization. It keeps the
 * authorized flag and destination account id and translates the account type through
 * AccountTypeMapper.
 */
package com.velvomex.features.banklink.repo.mapper

import com.velvomex.client.rosie.model.transferauthorization.TransferAuthorization
import com.velvomex.features.banklink.repo.model.AutoTransactionRequest

class TransferAuthorizationMapper(
    private val accountTypeMapper: AccountTypeMapper
) {

    /**
     * AuthorizedTransfersMapper calls this once for each entry in its list.
     */
    fun mapToClient(domainModel: AutoTransactionRequest): TransferAuthorization {
        return TransferAuthorization(
            authorized = domainModel.authorized,
            destinationType = accountTypeMapper.mapToClient(domainModel.accountType),
            destinationAccountId = domainModel.destinationAccountId,
        )
    }

}
