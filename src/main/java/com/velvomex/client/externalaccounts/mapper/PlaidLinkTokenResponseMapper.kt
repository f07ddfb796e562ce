/*
 * Converts the link token response to its domain form, renaming token to plaidLinkToken and
 * tokenByVariant to plaidLinkTokenVariant; the values pass through unchanged.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.externalaccounts.model.PlaidLinkTokenResponse
import com.velvomex.client.banklink.model.response.PlaidLinkTokenResponse as DomainPlaidLinkTokenResponse

class PlaidLinkTokenResponseMapper {

    fun toDomain(clientModel: PlaidLinkTokenResponse): DomainPlaidLinkTokenResponse =
        DomainPlaidLinkTokenResponse(
            plaidLinkToken = clientModel.token,
            plaidLinkTokenVariant = clientModel.tokenByVariant
        )
}
