/*
 * Converts a banklink domain error into the externalaccounts BankLinkError, copying errorType and
 * errorCode unchanged.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.request.BankLinkError as DomainBankLinkError
import com.velvomex.client.externalaccounts.model.BankLinkError

class BankLinkErrorMapper {
    fun map(domainModel: DomainBankLinkError) =
        BankLinkError(
            errorType = domainModel.errorType,
            errorCode = domainModel.errorCode
        )
}
