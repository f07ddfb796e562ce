/*
 * Converts the banklink domain update request into the externalaccounts request, copying the Plaid
 * account id and public token unchanged.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.request.UpdateBankLinkRequest as DomainUpdateBankLinkRequest
import com.velvomex.client.externalaccounts.model.UpdateBankLinkRequest

class UpdateBankLinkRequestMapper {
    fun map(domainModel: DomainUpdateBankLinkRequest) =
        UpdateBankLinkRequest(
            plaidAccountId = domainModel.plaidAccountId,
            plaidPublicToken = domainModel.plaidPublicToken,
        )
}
