/*
 * Converts the relink token response to its banklink domain form by passing the plaidRelinkToken
 * field through unchanged under the same name.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.externalaccounts.model.PlaidRelinkTokenResponse
import com.velvomex.client.banklink.model.response.PlaidRelinkTokenResponse as DomainPlaidRelinkTokenResponse

class PlaidRelinkTokenResponseMapper {

    fun toDomain(clientModel: PlaidRelinkTokenResponse): DomainPlaidRelinkTokenResponse =
        DomainPlaidRelinkTokenResponse(plaidRelinkToken = clientModel.plaidRelinkToken)
}
